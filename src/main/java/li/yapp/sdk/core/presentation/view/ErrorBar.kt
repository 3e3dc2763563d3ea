/*
 * One Runnable instance is reused, so removeCallbacks cancels exactly the hide that postDelayed
 * queued.
 */
package li.yapp.sdk.core.presentation.view

import android.view.View

/** An error bar at the bottom of a screen: [show] makes [bar] visible for a few seconds. */
class ErrorBar(private val bar: View) {
    private val hide = Runnable { bar.visibility = View.GONE }

    fun show() {
        bar.visibility = View.VISIBLE
        // Cancelling the pending hide restarts the 2750 ms timer: a second show one second after
        // the first keeps the bar up until 2.75 s after the second call.
        bar.removeCallbacks(hide)
        bar.postDelayed(hide, DURATION_MS)
    }

    companion object {
        private const val DURATION_MS = 2750L
    }
}
