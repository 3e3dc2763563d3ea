/*
 * Plain holder of two flags; both stay false until set.
 */
package ads;

/**
 * The record FlagsRecordEncoder writes: one field per tag, in tag order (tags 1 and 2).
 */
public final class FlagsRecord {
    public boolean enabled;
    public boolean debug;
}
