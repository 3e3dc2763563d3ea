/*
 * Holds a string and a long; the string is null until assigned.
 */
package ads;

/**
 * The record Encoder17 writes: one field per tag, in tag order (tags 1 and 2). fieldN has tag N.
 */
public final class Record17 {
    public String field1;
    public long field2;
}
