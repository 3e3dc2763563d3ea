/*
 * A single public string field, null by default, with no methods.
 */
package ads;

/**
 * The record Encoder7 writes: one field per tag, in tag order (tag 1). fieldN has tag N.
 */
public final class Record7 {
    public String field1;
}
