/*
 * Plain mutable holder; the numbers default to zero and channel to null until set.
 */
package ads;

/**
 * The record FrameEncoder writes: one field per tag, in tag order (tags 1 to 7).
 */
public final class FrameRecord {
    public long frameId;
    public long timestampMs;
    public int width;
    public int height;
    public int rotation;
    public int format;
    public ChannelType channel;
}
