/*
 * Three int counts and a long, all public and zero by default.
 */
package ads;

/**
 * The record SummaryRecordEncoder writes: one field per tag, in tag order (tags 1 to 4).
 */
public final class SummaryRecord {
    public int total;
    public int succeeded;
    public int failed;
    public long durationMs;
}
