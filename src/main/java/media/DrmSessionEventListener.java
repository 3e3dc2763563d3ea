/*
 * Declares the callback for DRM session manager errors, and a dispatcher that passes one error to
 * every registered listener in the order they were added.
 */
package media;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Told the errors of a DRM session manager. */
public interface DrmSessionEventListener {
    void onDrmSessionManagerError(Exception error);

    /** Passes DRM events on to its listeners. */
    final class EventDispatcher {
        /**
         * A copy-on-write list lets dispatch iterate over a snapshot, so a listener added during a
         * callback does not disturb the loop in progress.
         */
        private final List<DrmSessionEventListener> listeners = new CopyOnWriteArrayList<>();

        public void addEventListener(DrmSessionEventListener listener) {
            listeners.add(listener);
        }

        /** Tells each listener about error. */
        public void drmSessionManagerError(Exception error) {
            for (DrmSessionEventListener listener : listeners) {
                listener.onDrmSessionManagerError(error);
            }
        }
    }
}
