/*
 * Plain holder of seven fields; field1 and field7 start null and the rest zero or false.
 */
package ads;

/**
 * The record ProtoEncoder7 writes: one field per tag, in tag order (tags 1 to 7). fieldN has tag N.
 */
public final class Message7 {
    public String field1;
    public long field2;
    public int field3;
    public boolean field4;
    public double field5;
    public float field6;
    public byte[] field7;
}
