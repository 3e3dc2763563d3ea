package q5;

import androidx.media3.exoplayer.DecoderCounters;

/** Told an audio renderer's events. */
public interface f {
    /** The renderer was disabled; its decoder counters are final. */
    void g(DecoderCounters counters);

    /** Tells a listener the renderer's events. */
    final class a_2 {
        public final f b;

        public a_2(f b) {
            this.b = b;
        }
    }
}
