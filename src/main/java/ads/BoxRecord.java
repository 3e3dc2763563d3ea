/*
 * Plain mutable holder of a box's four edges, with no behaviour.
 */
package ads;

/**
 * The record BoxEncoder writes: one field per tag, in tag order (tags 1 to 4).
 */
public final class BoxRecord {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
