/*
 * Public mutable fields only; label and channelType stay null until assigned.
 */
package ads;

/**
 * The record SettingsRecordEncoder writes: one field per tag, in tag order (tags 1 to 4).
 */
public final class SettingsRecord {
    public int level;
    public boolean enabled;
    public String label;
    public ChannelType channelType;
}
