/*
 * Declares the callback an audio renderer makes when disabled, with its final decoder counters,
 * and a dispatcher that only keeps the listener those events go to.
 */
package media;

import androidx.media3.exoplayer.DecoderCounters;

/** Told an audio renderer's events. */
public interface AudioRendererEventListener {
    /** The renderer was disabled; its decoder counters are final. */
    void onAudioDisabled(DecoderCounters counters);

    /** Tells a listener the renderer's events. */
    final class EventDispatcher {
        public final AudioRendererEventListener listener;

        public EventDispatcher(AudioRendererEventListener listener) {
            this.listener = listener;
        }
    }
}
