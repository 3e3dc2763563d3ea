/*
 * Holds seven boxed, nullable fields copied once from a SnapshotBuilder. All of them are final, so
 * the references never change after construction.
 */
package app.codec;

public final class Snapshot {
    public final Long timestamp;
    public final SnapshotDetail detail;
    public final SnapshotSource source;
    public final Integer width;
    public final Integer height;
    public final Integer left;
    public final Integer right;

    public Snapshot(SnapshotBuilder builder) {
        this.timestamp = builder.timestamp;
        this.detail = builder.detail;
        this.source = builder.source;
        this.width = builder.width;
        this.height = builder.height;
        this.left = builder.left;
        this.right = builder.right;
    }
}
