package t5;

import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ViewRunnable;

/** Tracks the playlists of an HLS stream. */
public final class b_2 {
    private b_2() {
    }

    /** One media playlist; a reload asked for too early waits until it may run. */
    public static final class b_3 {
        /** A delayed reload is pending. */
        public boolean l;
        /** The playlist loads started, in order. */
        public final List<Uri> loads = new ArrayList<>();
        public long earliestNextLoadTimeMs;

        /** Reloads the playlist now, or once the earliest next load time has come. */
        public void loadPlaylist(Uri uri, Handler handler, long nowMs) {
            if (l) {
                return;
            }
            if (nowMs < earliestNextLoadTimeMs) {
                l = true;
                handler.postDelayed(new ViewRunnable(5, this, uri), earliestNextLoadTimeMs - nowMs);
            } else {
                b(uri);
            }
        }

        /** Starts loading the playlist. */
        public void b(Uri uri) {
            loads.add(uri);
        }
    }
}
