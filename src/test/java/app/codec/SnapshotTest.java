/*
 * Checks that Snapshot copies the builder's fields when it is constructed, so later builder
 * changes do not reach it; the source is kept by reference, and height, never set on the builder,
 * stays null.
 */
package app.codec;

import static org.junit.Assert.*;

import org.junit.Test;

public class SnapshotTest {
    @Test
    public void laterBuilderChangesLeaveTheSnapshot() {
        SnapshotBuilder builder = new SnapshotBuilder();
        builder.timestamp = 5L;
        builder.source = new SnapshotSource();
        builder.width = 640;
        Snapshot snapshot = new Snapshot(builder);
        SnapshotSource source = builder.source;
        builder.timestamp = 6L;
        builder.source = null;
        builder.width = 320;
        assertEquals(Long.valueOf(5), snapshot.timestamp);
        assertSame(source, snapshot.source);
        assertEquals(Integer.valueOf(640), snapshot.width);
        assertNull(snapshot.height);
    }
}
