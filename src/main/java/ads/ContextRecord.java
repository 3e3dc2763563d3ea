/*
 * Plain mutable holder of three strings, with no behaviour of its own.
 */
package ads;

/**
 * The record ContextRecordEncoder writes: one field per tag, in tag order (tags 1 to 3).
 */
public final class ContextRecord {
    public String appName;
    public String appVersion;
    public String sdkVersion;
}
