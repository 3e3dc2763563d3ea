/*
 * Five public mutable fields; score is a float while threshold is a double.
 */
package ads;

/**
 * The record ScoreEncoder writes: one field per tag, in tag order (tags 1 to 5).
 */
public final class ScoreRecord {
    public String label;
    public float score;
    public int rank;
    public boolean accepted;
    public double threshold;
}
