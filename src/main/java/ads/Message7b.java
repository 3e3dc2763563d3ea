/*
 * Plain holder of nine fields; field1, field7 and field8 start null and the rest zero or false.
 */
package ads;

/**
 * The record ProtoEncoder7b writes: one field per tag, in tag order (tags 1 to 9). fieldN has tag
 * N.
 */
public final class Message7b {
    public String field1;
    public long field2;
    public int field3;
    public boolean field4;
    public double field5;
    public float field6;
    public byte[] field7;
    public String field8;
    public long field9;
}
