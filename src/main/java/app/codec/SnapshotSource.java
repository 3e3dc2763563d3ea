package app.codec;

/** Source value of a Snapshot; the first commit names the type only. */
public final class SnapshotSource {
}
