/*
 * Plain holder; text starts null, and confidence and index zero, until set.
 */
package ads;

/**
 * The record LabelEncoder writes: one field per tag, in tag order (tags 1 to 3).
 */
public final class LabelRecord {
    public String text;
    public float confidence;
    public int index;
}
