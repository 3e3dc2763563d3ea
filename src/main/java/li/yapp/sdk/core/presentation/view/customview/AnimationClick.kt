/*
 * Replaces any click listener the view already has. Each click starts an 80 ms shrink to 90 %
 * followed by an 80 ms return to full size, and calls block at once without waiting, so block runs
 * before the animation ends.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.view.View

/** Runs [block] on a click, with a short press animation of the view. */
fun View.setOnAnimationClick(block: () -> Unit) {
    setOnClickListener { view ->
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80)
            .withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(80) }
        block()
    }
}
