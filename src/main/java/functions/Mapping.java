/*
 * A single untyped method that maps an input object to an output.
 */
package functions;

/** Maps one value to another. */
public interface Mapping {
    Object apply(Object input);
}
