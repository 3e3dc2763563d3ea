/*
 * Holds a single string, null until set.
 */
package ads;

/**
 * The record ProtoEncoder6b writes: one field per tag, in tag order (tag 1). fieldN has tag N.
 */
public final class Message6b {
    public String field1;
}
