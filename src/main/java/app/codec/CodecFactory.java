/*
 * Gathers unrelated media-pipeline callbacks in one class with no fields, so each method works
 * only from its arguments and static state: creating extractors, ranking and looking up decoders,
 * rebuilding a layout from a Bundle, and a resolver that always fails. The ConfigHandler static
 * blocks chain its static wrap helper to number descriptor tags upward from 1.
 */
package app.codec;

import android.os.Bundle;

import async.Resolver;
import codecs.CodecInfo;
import codecs.CodecRegistry;
import codecs.CodecSelector;
import collect.FrozenList;
import common.ListenerGroup;
import common.Platform;
import extract.Extractor;
import extract.ExtractorSource;
import extractors.StreamExtractor;
import functions.Mapping;
import futures.PendingResult;
import listeners.PlaybackListener;
import media.BundleConvertible;
import media.Flags;
import media.Layout;
import runtime.Preconditions;
import tasks.TaskChain;
import util.Texts;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class CodecFactory implements ExtractorSource, CodecSelector, Mapping, BundleConvertible.Creator,
        ListenerGroup.IterationFinished, CodecRegistry.Ranker, TaskChain.Step, Resolver {
    public CodecFactory(int variant) {}

    public CodecFactory() {}

    /**
     * Hands map to ads.FieldDescriptors.next, then returns a new FieldNumber for number.
     */
    public static FieldNumber wrap(HashMap map, int number) {
        ads.FieldDescriptors.next(map);
        return new FieldNumber(number);
    }

    /**
     * Treats 0 as null: it builds a NullPointerException whose message ends in " must not be
     * null", runs Preconditions.sanitizeStackTrace on it, and throws it. Any nonzero value returns
     * normally.
     */
    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            NullPointerException exception = new NullPointerException(Texts.concat(name, " must not be null"));
            Preconditions.sanitizeStackTrace(Preconditions.class.getName(), exception);
            throw exception;
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call returns a new one-element array holding a fresh StreamExtractor.
        return new Extractor[]{new StreamExtractor()};
    }

    @Override
    public Object apply(Object obj) {
        Void ignored = (Void) obj;
        return null;
    }

    @Override
    public int rank(Object obj) {
        CodecInfo info = (CodecInfo) obj;
        // A name starting with "c2.android" gives 1. The MTK raw name gives -1 when sdkVersion is
        // 25 and 0 when it is 26. Other names give 0, and a null name throws NullPointerException.
        String name = info.name;
        // Software codecs rank first; the raw MTK audio decoder ranks last before SDK 26.
        return (name.startsWith("OMX.google") || name.startsWith("c2.android")) ? 1 : (Platform.sdkVersion >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public BundleConvertible fromBundle(Bundle bundle) {
        FrozenList items = Layout.listFromBundles(Layout.Item.CREATOR, BundleLists.readList(bundle, Layout.KEY_ITEMS));
        FrozenList sections = Layout.listFromBundles(Layout.Section.CREATOR, BundleLists.readList(bundle, Layout.KEY_SECTIONS));
        int[] intArray = bundle.getIntArray(Layout.KEY_ORDER);
        if (intArray == null) {
            // Without a stored order, fall back to the identity order.
            int count = items.size;
            // With three items this builds {0, 1, 2}, and zero items give an empty array.
            intArray = new int[count];
            for (int index = 0; index < count; index++) {
                intArray[index] = index;
            }
        }
        return new Layout.Restored(items, sections, intArray);
    }

    @Override
    public List selectDecoders(String mimeType, boolean secure, boolean tunneling) throws CodecRegistry.QueryException {
        return CodecRegistry.findDecoders(mimeType, secure, tunneling);
    }

    @Override
    public void resolve(PendingResult.Sink sink) {
        // Fails the sink on every call, so no success value is ever sent.
        sink.fail(new Throwable("No argument"));
    }

    @Override
    public void onIterationFinished(Object obj, Flags flags) {
        PlaybackListener listener = (PlaybackListener) obj;
    }
}
