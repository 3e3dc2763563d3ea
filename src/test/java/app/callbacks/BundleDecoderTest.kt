/*
 * Round-trips an ad group and a command set through their Bundles with BundleDecoder, 1 for ad
 * groups and 0 for command sets, including empty Bundles.
 */
package app.callbacks

import android.net.Uri
import android.os.Bundle
import android.util.SparseBooleanArray
import mediacommon.AdPlaybackInfo.AdGroupInfo
import mediacommon.FlagBits
import mediacommon.PlaybackController.CommandSet
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ad groups and command sets come back from their Bundles. */
@RunWith(RobolectricTestRunner::class)
class BundleDecoderTest {

    @Test
    fun adGroupAndCommandsAreRestored() {
        val group = AdGroupInfo(5_000_000L, 2, 1, intArrayOf(1, 0), arrayOf(Uri.parse("https://ads.test/a")), longArrayOf(10, 20), 30L, true)
        val back = BundleDecoder(1).fromBundle(group.toBundle()) as AdGroupInfo
        // The start time, loaded count, URIs, durations and server-side flag survive the round
        // trip.
        assertEquals(listOf(5_000_000L, 1, group.uris.toList(), listOf(10L, 20L), true),
            listOf(back.timeUs, back.loadedCount, back.uris.toList(), back.durationsUs.toList(), back.isServerSideInserted))
        val empty = BundleDecoder(1).fromBundle(Bundle()) as AdGroupInfo // missing arrays come back empty
        assertEquals(0, empty.uris.size + empty.states.size + empty.durationsUs.size)

        val flags = SparseBooleanArray().apply { put(3, true); put(11, true) }
        // Only flags 3 and 11 were set, so 4 must be absent after decoding.
        val commands = BundleDecoder(0).fromBundle(CommandSet(FlagBits(flags)).toBundle()) as CommandSet
        assertTrue(commands.contains(3) && commands.contains(11) && !commands.contains(4))
        // An empty Bundle yields the shared EMPTY set itself, not an equal copy, and applying the
        // decoder built with 0 to null gives true.
        assertSame(CommandSet.EMPTY, BundleDecoder(0).fromBundle(Bundle()))
        assertSame(true, BundleDecoder(0).apply(null))
    }
}
