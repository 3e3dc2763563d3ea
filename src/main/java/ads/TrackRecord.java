/*
 * Public fields only; box is a BoxRecord reference and is null until assigned.
 */
package ads;

/**
 * The record TrackEncoder writes: one field per tag, in tag order (tags 1 to 3).
 */
public final class TrackRecord {
    public int trackingId;
    public BoxRecord box;
    public long timestampMs;
}
