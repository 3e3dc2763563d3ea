/*
 * Public fields only: an int code, a message string and a success flag.
 */
package ads;

/**
 * The record ResultRecordEncoder writes: one field per tag, in tag order (tags 1 to 3).
 */
public final class ResultRecord {
    public int code;
    public String message;
    public boolean success;
}
