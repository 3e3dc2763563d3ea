/*
 * A plain mutable record of one public string field and one long field.
 */
package app.codec;

/**
 * The record ConfigHandler10 writes: one field per tag, in tag order (tags 1 and 2); fieldN has tag N.
 */
public final class Config10 {
    public String field1;
    public long field2;
}
