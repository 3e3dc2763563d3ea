/*
 * Declares an empty final class with no fields or behaviour.
 */
package ads;

public final class BlankType {
}
