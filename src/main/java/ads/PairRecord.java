/*
 * Holds two string fields with no behaviour of its own; both stay null until assigned.
 */
package ads;

/**
 * The record PairRecordEncoder writes: one field per tag, in tag order (tags 1 and 2).
 */
public final class PairRecord {
    public String key;
    public String value;
}
