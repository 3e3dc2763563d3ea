/*
 * A plain data holder for twelve public fields. Numeric fields default to zero, booleans to false,
 * and the strings and byte array to null until assigned.
 */
package ads;

/**
 * The record Encoder19 writes: one field per tag, in tag order (tags 1 to 12). fieldN has tag N.
 */
public final class Record19 {
    public String field1;
    public long field2;
    public int field3;
    public boolean field4;
    public double field5;
    public float field6;
    public byte[] field7;
    public String field8;
    public long field9;
    public int field10;
    public boolean field11;
    public double field12;
}
