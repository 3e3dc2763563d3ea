/*
 * Holds the listener for DRM events, keyed by window index and period id, and a forwarder that
 * keeps a reference back to its owning list.
 */
package mediacommon;

import androidx.media3.exoplayer.source.MediaSource;

/** The player's list of media sources; its listener hears the sources' DRM events. */
public final class MediaSourceList {
    /** Told a DRM event of the period of a window. */
    public interface Listener {
        void onDrmEvent(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);
    }

    public final Listener listener;

    public MediaSourceList(Listener listener) {
        this.listener = listener;
    }

    /** Forwards one source's events, as (window index, period) pairs, to the list's listener. */
    public static final class ForwardingEventListener {
        /**
         * The list whose listener receives the forwarded events.
         */
        public final MediaSourceList mediaSourceList;

        public ForwardingEventListener(MediaSourceList mediaSourceList) {
            this.mediaSourceList = mediaSourceList;
        }
    }
}
