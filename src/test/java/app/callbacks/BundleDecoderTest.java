package app.callbacks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mediacommon.AdPlaybackInfo.AdGroupInfo;
import mediacommon.FlagBits;
import mediacommon.PlaybackController.CommandSet;

/** Ad groups and command sets come back from their Bundles. */
@RunWith(RobolectricTestRunner.class)
public class BundleDecoderTest {

    @Test
    public void adGroupAndCommandsAreRestored() {
        AdGroupInfo group = new AdGroupInfo(5_000_000L, 2, 1, new int[] {1, 0},
                new Uri[] {Uri.parse("https://ads.test/a")}, new long[] {10L, 20L}, 30L, true);
        AdGroupInfo back = (AdGroupInfo) new BundleDecoder(1).fromBundle(group.toBundle());
        assertEquals(5_000_000L, back.timeUs);
        assertEquals(1, back.loadedCount);
        assertArrayEquals(group.uris, back.uris);
        assertArrayEquals(new long[] {10L, 20L}, back.durationsUs);
        assertTrue(back.isServerSideInserted);
        // Missing arrays come back empty.
        AdGroupInfo empty = (AdGroupInfo) new BundleDecoder(1).fromBundle(new Bundle());
        assertEquals(0, empty.uris.length + empty.states.length + empty.durationsUs.length);

        SparseBooleanArray flags = new SparseBooleanArray();
        flags.put(3, true);
        flags.put(11, true);
        CommandSet commands = (CommandSet) new BundleDecoder(0).fromBundle(new CommandSet(new FlagBits(flags)).toBundle());
        assertTrue(commands.contains(3) && commands.contains(11) && !commands.contains(4));
        assertSame(CommandSet.EMPTY, new BundleDecoder(0).fromBundle(new Bundle()));
        assertSame(Boolean.TRUE, new BundleDecoder(0).apply(null));
    }
}
