/*
 * A TextView that shows the playback position. updateProgress redraws the text and reposts itself
 * through updateProgressAction while the view is attached.
 */
package playerui;

import android.content.Context;
import android.widget.TextView;

import java.util.function.LongSupplier;

import app.callbacks.LifecycleRunnable;

/** The player controls: the position shown is updated each second while attached. */
public class PlayerControlView extends TextView {
    /** The playback speeds offered. */
    public static final float[] PLAYBACK_SPEEDS = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};

    private final LongSupplier positionMs;
    private final Runnable updateProgressAction = new LifecycleRunnable(4, this);

    public PlayerControlView(Context context, LongSupplier positionMs) {
        super(context);
        this.positionMs = positionMs;
    }

    /** Shows the position (m:ss) and schedules the next update. */
    public void updateProgress() {
        // Integer division drops the milliseconds; for example, 125400 ms is 125 s, shown as 2:05.
        long seconds = positionMs.getAsLong() / 1000;
        setText(String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        // Removing any pending update first leaves at most one queued, however often this is
        // called.
        removeCallbacks(updateProgressAction);
        // Once the view is detached nothing is reposted, which ends the loop.
        if (isAttachedToWindow()) {
            postDelayed(updateProgressAction, 1000);
        }
    }
}
