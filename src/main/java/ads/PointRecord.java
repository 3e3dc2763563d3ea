/*
 * A plain holder of an int and three float fields, all public and zero until assigned.
 */
package ads;

/**
 * The record PointEncoder writes: one field per tag, in tag order (tags 1 to 4).
 */
public final class PointRecord {
    public int type;
    public float x;
    public float y;
    public float z;
}
