/*
 * A mutable, untyped holder that is null until a value is stored.
 */
package results;

/** Holds one result value of any type. */
public final class ResultBox {
    public Object value;
}
