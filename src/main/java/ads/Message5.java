/*
 * Plain holder of four fields; field1 is null and the rest zero or false until set.
 */
package ads;

/**
 * The record ProtoEncoder5 writes: one field per tag, in tag order (tags 1 to 4). fieldN has tag N.
 */
public final class Message5 {
    public String field1;
    public long field2;
    public int field3;
    public boolean field4;
}
