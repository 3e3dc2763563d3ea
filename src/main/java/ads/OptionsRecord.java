/*
 * A plain mutable record with public fields and no behaviour; its encoder reads the fields
 * directly.
 */
package ads;

/**
 * The record OptionsRecordEncoder writes: one field per tag, in tag order (tags 1 to 3).
 */
public final class OptionsRecord {
    public ChannelType channelType;
    public String name;
    public boolean enabled;
}
