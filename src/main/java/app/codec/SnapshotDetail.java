package app.codec;

/** Detail value of a Snapshot; the first commit names the type only. */
public final class SnapshotDetail {
}
