/*
 * Rebuilds playback objects from a Bundle, choosing the result type by kind: 1 yields an ad group
 * and any other value yields a command set. Missing arrays and lists are replaced by empty ones,
 * so neither result is built with null contents. The apply method ignores its input and always
 * returns true.
 */
package app.callbacks;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;

import java.util.ArrayList;

import functional.ValueMapper;
import mediacommon.AdPlaybackInfo;
import media.BundleConvertible;
import mediacommon.FlagBits;
import mediacommon.PlaybackController;

public final class BundleDecoder implements ValueMapper, BundleConvertible.Creator {

    /**
     * Fixed at construction: 1 decodes an ad group, and any other value decodes a command set.
     */
    public final int kind;

    public BundleDecoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        Void unused = (Void) input;
        return Boolean.TRUE;
    }

    @Override
    public final BundleConvertible fromBundle(Bundle bundle) {
        int kind = this.kind;
        // Loop index for the command list in the default branch.
        int i = 0;
        switch (kind) {
            case 1 -> {
                // Absent number and flag keys read as zero or false, because Bundle getters
                // default to those.
                long adGroupTimeUs = bundle.getLong(AdPlaybackInfo.AdGroupInfo.KEY_TIME_US);
                int adGroupCount = bundle.getInt(AdPlaybackInfo.AdGroupInfo.KEY_COUNT);
                int adsLoadedCount = bundle.getInt(AdPlaybackInfo.AdGroupInfo.KEY_LOADED_COUNT);
                ArrayList uris = bundle.getParcelableArrayList(AdPlaybackInfo.AdGroupInfo.KEY_URIS);
                int[] states = bundle.getIntArray(AdPlaybackInfo.AdGroupInfo.KEY_STATES);
                long[] durationsUs = bundle.getLongArray(AdPlaybackInfo.AdGroupInfo.KEY_DURATIONS_US);
                long contentDurationUs = bundle.getLong(AdPlaybackInfo.AdGroupInfo.KEY_CONTENT_DURATION_US);
                boolean isServerSideInserted = bundle.getBoolean(AdPlaybackInfo.AdGroupInfo.KEY_SERVER_SIDE_INSERTED);
                AdPlaybackInfo.AdGroupInfo adGroup;
                // Null arrays become empty arrays, and the parcelable URI list is copied into a
                // Uri array, so the ad group always gets non-null arrays.
                adGroup = new AdPlaybackInfo.AdGroupInfo(adGroupTimeUs, adGroupCount, adsLoadedCount,
                        states == null ? new int[0] : states,
                        uris == null ? new Uri[0] : (Uri[]) uris.toArray(new Uri[0]),
                        durationsUs == null ? new long[0] : durationsUs, contentDurationUs, isServerSideInserted);
                return adGroup;
            }
            default -> {
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(PlaybackController.CommandSet.KEY_COMMANDS);
                PlaybackController.CommandSet commands;
                // A missing command list returns the shared empty set instead of a new object.
                if (integerArrayList == null) {
                    commands = PlaybackController.CommandSet.EMPTY;
                } else {
                    SparseBooleanArray sparseArray = new SparseBooleanArray();
                    for (; i < integerArrayList.size(); i++) {
                        // Each listed command id becomes a true key. Duplicates only set the same
                        // key again, so [3, 1, 3] yields keys 1 and 3.
                        sparseArray.append(integerArrayList.get(i).intValue(), true);
                    }
                    commands = new PlaybackController.CommandSet(new FlagBits(sparseArray));
                }

                return commands;
            }
        }
    }
}
