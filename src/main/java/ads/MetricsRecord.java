/*
 * Plain holder; the four longs start at zero and averageMs at 0.0.
 */
package ads;

/**
 * The record MetricsRecordEncoder writes: one field per tag, in tag order (tags 1, 2, 4, 5 and 6).
 */
public final class MetricsRecord {
    public long count;
    public long totalMs;
    public long minMs;
    public long maxMs;
    public double averageMs;
}
