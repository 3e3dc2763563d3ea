/*
 * Plain holder of five fields; field1 starts null, the numbers zero and field4 false.
 */
package ads;

/**
 * The record ProtoEncoder9 writes: one field per tag, in tag order (tags 1 to 5). fieldN has tag N.
 */
public final class Message9 {
    public String field1;
    public long field2;
    public int field3;
    public boolean field4;
    public double field5;
}
