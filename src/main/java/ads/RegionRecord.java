/*
 * A BoxRecord, a label and a float score, all public and mutable.
 */
package ads;

/**
 * The record RegionEncoder writes: one field per tag, in tag order (tags 1 to 3).
 */
public final class RegionRecord {
    public BoxRecord bounds;
    public String label;
    public float score;
}
