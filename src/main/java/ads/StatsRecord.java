/*
 * Four public mutable fields, two longs and two doubles, all zero by default.
 */
package ads;

/**
 * The record StatsRecordEncoder writes: one field per tag, in tag order (tags 1 to 4).
 */
public final class StatsRecord {
    public long count;
    public long errors;
    public double meanMs;
    public double maxMs;
}
