/*
 * Plain holder; name and version start null and size starts at zero.
 */
package ads;

/**
 * The record InfoRecordEncoder writes: one field per tag, in tag order (tags 1 to 3).
 */
public final class InfoRecord {
    public String name;
    public String version;
    public long size;
}
