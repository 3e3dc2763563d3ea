package app.codec;

/** Detail value of a Snapshot. */
public final class SnapshotDetail {
}
