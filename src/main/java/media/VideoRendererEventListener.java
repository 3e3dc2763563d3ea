/*
 * Declares a video size callback that does nothing by default, and a dispatcher that queues size
 * changes onto a handler instead of calling the listener inline.
 */
package media;

import android.os.Handler;

import androidx.media3.common.VideoSize;

import app.callbacks.UiRunnable;

/** Told a video renderer's events. */
public interface VideoRendererEventListener {
    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    /** Tells a listener the renderer's events on the listener's handler. */
    final class EventDispatcher {
        private final Handler handler;
        public final VideoRendererEventListener listener;

        public EventDispatcher(Handler handler, VideoRendererEventListener listener) {
            this.handler = handler;
            this.listener = listener;
        }

        public void videoSizeChanged(VideoSize videoSize) {
            // Posting makes this call return at once, and delivery runs later on the handler's
            // thread.
            handler.post(new UiRunnable(3, this, videoSize));
        }
    }
}
