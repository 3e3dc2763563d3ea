/*
 * Tests Layout's round trip through a Bundle, and CodecFactory's decoder selection and extractor
 * creation. addDecoder registers audio codecs with Robolectric's ShadowMediaCodecList, each with
 * the features it requires, so selectDecoders can be checked for filtering and ranking. names
 * reduces the returned CodecInfo list to codec names, so order can be compared in one equality.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaFormat;
import android.os.Bundle;

import codecs.CodecInfo;
import collect.FrozenList;
import extract.Extractor;
import extractors.StreamExtractor;
import media.Layout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class CodecFactoryTest {
    @Test
    public void layoutComesBackFromItsBundle() {
        // Two items, one section and an order of 1 then 0, so a round trip that dropped or reset
        // the order would fail the equality.
        Layout layout = new Layout.Restored(new FrozenList(new Object[]{new Layout.Item("a", 10), new Layout.Item("b", 20)}),
                new FrozenList(new Object[]{new Layout.Section(1, 20)}), new int[]{1, 0});
        assertEquals(layout, Layout.CREATOR.fromBundle(layout.toBundle()));

        // Without a stored order the items play in their own order.
        Bundle bundle = layout.toBundle();
        // With the order key removed, the two items fall back to the order 0 then 1.
        bundle.remove(Layout.KEY_ORDER);
        assertArrayEquals(new int[]{0, 1}, ((Layout) Layout.CREATOR.fromBundle(bundle)).order);
    }

    private static void addDecoder(String name, String mime, boolean encoder, String... required) {
        MediaFormat format = MediaFormat.createAudioFormat(mime, 44100, 2);
        // Each required feature is enabled in the format and also listed as required in the
        // capabilities, so the codec offers only that mode.
        for (String feature : required) {
            format.setFeatureEnabled(feature, true);
        }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(encoder)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setIsEncoder(encoder).setRequiredFeatures(required).build()).build());
    }

    private static List<String> names(List decoders) {
        List<String> names = new ArrayList<>();
        for (Object info : decoders) {
            names.add(((CodecInfo) info).name);
        }
        return names;
    }

    @Test
    public void decodersAreSelectedAndRankedAndExtractorsProvided() throws Exception {
        addDecoder("OMX.vendor.raw", "audio/raw", false);
        addDecoder("OMX.vendor.raw.encoder", "audio/raw", true);
        addDecoder("OMX.vendor.secure.raw", "audio/raw", false, CodecCapabilities.FEATURE_SecurePlayback);
        addDecoder("c2.android.raw", "audio/raw", false);
        addDecoder("OMX.vendor.aac", "audio/mp4a-latm", false);
        addDecoder("OMX.google.aac", "audio/mp4a-latm", false);
        CodecFactory factory = new CodecFactory(1);

        // Software raw audio decoders rank first; encoders, other types and unwanted features are left out.
        assertEquals(List.of("c2.android.raw", "OMX.vendor.raw"), names(factory.selectDecoders("audio/raw", false, false)));
        // With the secure flag set, only the decoder requiring secure playback remains.
        assertEquals(List.of("OMX.vendor.secure.raw"), names(factory.selectDecoders("audio/raw", true, false)));
        // Other types keep the platform's order.
        assertEquals(List.of("OMX.vendor.aac", "OMX.google.aac"), names(factory.selectDecoders("audio/mp4a-latm", false, false)));

        Extractor[] extractors = factory.createExtractors();
        assertEquals(1, extractors.length);
        assertTrue(extractors[0] instanceof StreamExtractor);
        // Each call returns a new array, so a caller changing one does not affect the next.
        assertNotSame(extractors, factory.createExtractors());
    }
}
