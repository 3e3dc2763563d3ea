/*
 * Holds the control views and the mode flags. setMinimalMode stores the flag and posts the
 * follow-up work to controlView instead of running it inline.
 */
package playerui;

import android.view.View;

import java.util.ArrayList;

import app.callbacks.ViewStateRunnable;

/** Lays out the player controls; in minimal mode only the essential ones show. */
public final class ControlsLayoutManager {
    public View controlsContainer;
    public View progressView;
    public final View controlView;
    public boolean minimalMode;
    /** 0 shown, 1 hidden, 2 animating hide, 3 animating show … */
    public int uxState;
    public final ArrayList<View> shownViews = new ArrayList<>();

    public ControlsLayoutManager(View controlView) {
        this.controlView = controlView;
    }

    /** Views tagged "hideInMinimal" hide in minimal mode. */
    public static boolean hiddenInMinimalMode(View view) {
        // The constant comes first, so an untagged view returns false instead of throwing.
        return "hideInMinimal".equals(view.getTag());
    }

    /** Switches minimal mode, re-applied after the controls' next layout. */
    public void setMinimalMode(boolean minimalMode) {
        this.minimalMode = minimalMode;
        // Posting defers the work until the view's thread has finished its current pass.
        controlView.post(new ViewStateRunnable(4, this));
    }
}
