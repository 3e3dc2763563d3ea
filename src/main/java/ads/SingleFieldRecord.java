/*
 * Holds a single public string, value, which is null by default.
 */
package ads;

/**
 * The record EncoderForSingleFieldRecord writes: one field per tag, in tag order (tag 1).
 */
public final class SingleFieldRecord {
    public String value;
}
