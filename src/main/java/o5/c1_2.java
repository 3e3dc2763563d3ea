package o5;

import androidx.media3.exoplayer.source.MediaSource;

/** The player's list of media sources; its listener hears the sources' DRM events. */
public final class c1_2 {
    /** Told a DRM event of the period of a window. */
    public interface Listener {
        void v(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);
    }

    public final Listener h;

    public c1_2(Listener h) {
        this.h = h;
    }

    /** Forwards one source's events, as (window index, period) pairs, to the list's listener. */
    public static final class a_2 {
        public final c1_2 this$0;

        public a_2(c1_2 this$0) {
            this.this$0 = this$0;
        }
    }
}
