/*
 * Plain mutable holder for one string field and one long field.
 */
package ads;

/**
 * The record EncoderForTwoFieldMessage writes: one field per tag, in tag order (tags 1 and 2).
 * fieldN has tag N.
 */
public final class TwoFieldMessage {
    public String field1;
    public long field2;
}
