/*
 * Four public float edges, set directly with no checks on their order.
 */
package geometry;

/** A rectangle whose edges are changed in place. */
public final class MutableBounds {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
