/*
 * Two public string fields, both null until set, with no methods.
 */
package ads;

/**
 * The record EncoderForTwoFieldEntry writes: one field per tag, in tag order (tags 1 and 2).
 */
public final class TwoFieldEntry {
    public String key;
    public String value;
}
