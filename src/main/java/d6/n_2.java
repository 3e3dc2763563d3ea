package d6;

import android.os.Handler;

import androidx.media3.common.VideoSize;

import app.callbacks.UiRunnable;

/** Told a video renderer's events. */
public interface n_2 {
    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    /** Tells a listener the renderer's events on the listener's handler. */
    final class a_2 {
        private final Handler handler;
        public final n_2 b;

        public a_2(Handler handler, n_2 b) {
            this.handler = handler;
            this.b = b;
        }

        public void videoSizeChanged(VideoSize videoSize) {
            handler.post(new UiRunnable(3, this, videoSize));
        }
    }
}
