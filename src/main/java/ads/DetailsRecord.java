package ads;

/**
 * The record DetailsRecordEncoder writes: one field per tag, in tag order (tags 3 to 5).
 */
public final class DetailsRecord {
    public String name;
    public long durationMs;
    public int errorCode;
}
