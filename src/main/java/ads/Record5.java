/*
 * A string, a long and an int held as public mutable fields.
 */
package ads;

/**
 * The record Encoder5 writes: one field per tag, in tag order (tags 1 to 3). fieldN has tag N.
 */
public final class Record5 {
    public String field1;
    public long field2;
    public int field3;
}
