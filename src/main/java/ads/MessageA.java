/*
 * Holds a string and a long, defaulting to null and zero.
 */
package ads;

/**
 * The record ProtoEncoderA writes: one field per tag, in tag order (tags 1 and 2). fieldN has tag
 * N.
 */
public final class MessageA {
    public String field1;
    public long field2;
}
