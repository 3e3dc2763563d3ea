/*
 * A holder of boxed fields, so each value can stay null until it is set.
 */
package app.codec;

/** Mutable values that a Snapshot copies. */
public final class SnapshotBuilder {
    public Long timestamp;
    public SnapshotDetail detail;
    public SnapshotSource source;
    public Integer width;
    public Integer height;
    public Integer left;
    public Integer right;
}
