/*
 * Plain holder of eight fields; references start null and primitives zero or false.
 */
package ads;

/**
 * The record ProtoEncoder4 writes: one field per tag, in tag order (tags 1 to 8). fieldN has tag N.
 */
public final class Message4 {
    public String field1;
    public long field2;
    public int field3;
    public boolean field4;
    public double field5;
    public float field6;
    public byte[] field7;
    public String field8;
}
