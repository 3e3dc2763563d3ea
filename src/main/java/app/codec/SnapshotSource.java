package app.codec;

/** Source value of a Snapshot. */
public final class SnapshotSource {
}
