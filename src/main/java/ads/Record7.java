package ads;

/**
 * The record Encoder7 writes: one field per tag, in tag order (tag 1). Its field names and types
 * were not kept; fieldN has tag N.
 */
public final class Record7 {
    public String field1;
}
