/*
 * Describes a stream's ad groups. Each group holds per-ad arrays of states, URIs and durations,
 * along with group-level time, counts and a server-side flag. toBundle writes all of these under
 * short numeric string keys.
 */
package mediacommon;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

import media.BundleConvertible;

/** The ad groups of a stream. */
public final class AdPlaybackInfo {
    private AdPlaybackInfo() {
    }

    /** One ad group: its time, its ads' URIs, states and durations. */
    public static final class AdGroupInfo implements BundleConvertible {
        /**
         * The keys are the strings "0" to "7"; a reader must use these same constants to find each
         * field.
         */
        public static final String KEY_TIME_US = "0";
        public static final String KEY_COUNT = "1";
        public static final String KEY_URIS = "2";
        public static final String KEY_STATES = "3";
        public static final String KEY_DURATIONS_US = "4";
        public static final String KEY_CONTENT_DURATION_US = "5";
        public static final String KEY_SERVER_SIDE_INSERTED = "6";
        public static final String KEY_LOADED_COUNT = "7";

        public final long timeUs;
        public final int count;
        public final int loadedCount;
        /**
         * The constructor keeps the caller's arrays themselves, so changes the caller later makes
         * to them show through these final fields.
         */
        public final int[] states;
        public final Uri[] uris;
        public final long[] durationsUs;
        public final long contentDurationUs;
        public final boolean isServerSideInserted;

        public AdGroupInfo(long timeUs, int count, int loadedCount, int[] states, Uri[] uris,
                long[] durationsUs, long contentDurationUs, boolean isServerSideInserted) {
            this.timeUs = timeUs;
            this.count = count;
            this.loadedCount = loadedCount;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
            this.contentDurationUs = contentDurationUs;
            this.isServerSideInserted = isServerSideInserted;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putLong(KEY_TIME_US, timeUs);
            bundle.putInt(KEY_COUNT, count);
            bundle.putInt(KEY_LOADED_COUNT, loadedCount);
            // putParcelableArrayList takes an ArrayList, so the URI array is copied into one; a
            // null uris array throws NullPointerException from Arrays.asList.
            bundle.putParcelableArrayList(KEY_URIS, new ArrayList<>(Arrays.asList(uris)));
            bundle.putIntArray(KEY_STATES, states);
            bundle.putLongArray(KEY_DURATIONS_US, durationsUs);
            bundle.putLong(KEY_CONTENT_DURATION_US, contentDurationUs);
            bundle.putBoolean(KEY_SERVER_SIDE_INSERTED, isServerSideInserted);
            return bundle;
        }
    }
}
