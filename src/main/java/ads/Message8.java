/*
 * Holds one string field, null until assigned.
 */
package ads;

/**
 * The record ProtoEncoder8 writes: one field per tag, in tag order (tag 1). fieldN has tag N.
 */
public final class Message8 {
    public String field1;
}
