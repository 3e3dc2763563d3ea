/*
 * Holds only a BoxRecord reference, which is null until assigned.
 */
package ads;

/**
 * The record RectEncoder writes: one field per tag, in tag order (tag 1).
 */
public final class RectRecord {
    public BoxRecord bounds;
}
