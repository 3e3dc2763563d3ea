/*
 * Six public mutable fields covering string, long, int, boolean, double and float, with no methods
 * or validation.
 */
package ads;

/**
 * The record EncoderForSixFieldMessage writes: one field per tag, in tag order (tags 1 to 6).
 * fieldN has tag N.
 */
public final class SixFieldMessage {
    public String field1;
    public long field2;
    public int field3;
    public boolean field4;
    public double field5;
    public float field6;
}
