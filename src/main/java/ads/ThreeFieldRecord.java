/*
 * Three public mutable fields, a string, a long and an int, and no behaviour.
 */
package ads;

/**
 * The record EncoderForThreeFieldRecord writes: one field per tag, in tag order (tags 1 to 3).
 * fieldN has tag N.
 */
public final class ThreeFieldRecord {
    public String field1;
    public long field2;
    public int field3;
}
