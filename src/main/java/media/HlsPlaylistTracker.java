/*
 * Keeps reload state for each media playlist. loadPlaylist either records a load at once or, when
 * called before earliestNextLoadTimeMs, posts one delayed retry through the handler. While that
 * retry is pending, further calls are ignored.
 */
package media;

import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ViewRunnable;

/** Tracks the playlists of an HLS stream. */
public final class HlsPlaylistTracker {
    private HlsPlaylistTracker() {
    }

    /** One media playlist; a reload asked for too early waits until it may run. */
    public static final class MediaPlaylistBundle {
        /** A delayed reload is pending. */
        public boolean loadPending;
        /** The playlist loads started, in order. */
        public final List<Uri> loads = new ArrayList<>();
        /**
         * Time before which a reload must not start, on the same clock as the nowMs passed to
         * loadPlaylist.
         */
        public long earliestNextLoadTimeMs;

        /** Reloads the playlist now, or once the earliest next load time has come. */
        public void loadPlaylist(Uri uri, Handler handler, long nowMs) {
            if (loadPending) {
                return;
            }
            // When it is too early, the delay is the remaining gap; for example, an earliest time
            // of 1500 and a now of 1200 post the task 300 ms ahead.
            if (nowMs < earliestNextLoadTimeMs) {
                loadPending = true;
                handler.postDelayed(new ViewRunnable(5, this, uri), earliestNextLoadTimeMs - nowMs);
            } else {
                loadPlaylistImmediately(uri);
            }
        }

        /** Starts loading the playlist. */
        public void loadPlaylistImmediately(Uri uri) {
            loads.add(uri);
        }
    }
}
