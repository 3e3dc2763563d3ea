/*
 * Public mutable fields only; summary and channelType are object references, so they stay null
 * until set.
 */
package ads;

/**
 * The record ReportRecordEncoder writes: one field per tag, in tag order (tags 1 to 8).
 */
public final class ReportRecord {
    public String name;
    public long timestampMs;
    public int count;
    public int errorCode;
    public boolean success;
    public double latencyMs;
    public ChannelType channelType;
    public SummaryRecord summary;
}
