/*
 * One public string field, null until set, and no methods.
 */
package ads;

/**
 * The record EncoderForSingleFieldMessage writes: one field per tag, in tag order (tag 1). fieldN
 * has tag N.
 */
public final class SingleFieldMessage {
    public String field1;
}
