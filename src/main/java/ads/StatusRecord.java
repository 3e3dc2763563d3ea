/*
 * An int code and a string message as public fields, with no behaviour.
 */
package ads;

/**
 * The record StatusRecordEncoder writes: one field per tag, in tag order (tags 1 and 2).
 */
public final class StatusRecord {
    public int code;
    public String message;
}
