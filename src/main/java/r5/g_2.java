package r5;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Told the errors of a DRM session manager. */
public interface g_2 {
    void onDrmSessionManagerError(Exception error);

    /** Passes DRM events on to its listeners. */
    final class a_2 {
        private final List<g_2> listeners = new CopyOnWriteArrayList<>();

        public void a(g_2 listener) {
            listeners.add(listener);
        }

        /** Tells each listener about error. */
        public void e(Exception error) {
            for (g_2 listener : listeners) {
                listener.onDrmSessionManagerError(error);
            }
        }
    }
}
