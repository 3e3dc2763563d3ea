/*
 * Keeps the display's vsync duration and offset, both starting as TIME_UNSET. The constructor
 * builds a DisplayHelper and registers a CallbackForwarder around this object. That forwarder is
 * told the default display at once and again whenever that display changes. With no DisplayManager
 * the forwarder is told null once and never again.
 */
package video;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import app.callbacks.CallbackForwarder;

/** The display's vsync timing that video frames are released against. */
public final class FrameTiming {
    /** Unknown; C.TIME_UNSET. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public long vsyncDurationNs = TIME_UNSET;
    public long vsyncOffsetNs = TIME_UNSET;

    public FrameTiming(Context context) {
        new DisplayHelper(context).register(new CallbackForwarder(this));
    }

    /** Tells its listener the default display, now and whenever it changes. */
    public static final class DisplayHelper implements DisplayManager.DisplayListener {
        /** Told the default display, or null when there is none. */
        public interface RefreshRateListener {
            void updateRefreshTiming(Display display);
        }

        private final DisplayManager displayManager;
        private RefreshRateListener listener;

        public DisplayHelper(Context context) {
            displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        }

        public void register(RefreshRateListener listener) {
            // The listener is set before registering because onDisplayChanged calls it, and a
            // callback arriving first would find it null.
            this.listener = listener;
            if (displayManager != null) {
                // A null handler makes the callbacks run on the looper of the thread that
                // registers.
                displayManager.registerDisplayListener(this, null);
            }
            // The display is reported right away, so the listener starts with the current display
            // even if it never changes.
            listener.updateRefreshTiming(defaultDisplay());
        }

        private Display defaultDisplay() {
            return displayManager == null ? null : displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        }

        @Override
        public void onDisplayChanged(int displayId) {
            // Changes to other displays are ignored, and so are additions and removals of
            // displays.
            if (displayId == Display.DEFAULT_DISPLAY) {
                listener.updateRefreshTiming(defaultDisplay());
            }
        }

        @Override
        public void onDisplayAdded(int displayId) {
        }

        @Override
        public void onDisplayRemoved(int displayId) {
        }
    }
}
