/*
 * Plain mutable holder of a box's corner coordinates and a confidence score, with no behaviour of
 * its own.
 */
package ads;

/**
 * The record BoundingBoxEncoder writes: one field per tag, in tag order (tags 1 to 5).
 */
public final class BoundingBoxRecord {
    public float xMin;
    public float yMin;
    public float xMax;
    public float yMax;
    public float confidenceScore;
}
