package ads;

/**
 * Empty class with no fields or methods to maintain.
 */
public final class CodesHolder {
}
