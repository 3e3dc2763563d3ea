/*
 * Suspends callers until onLaidOut reports the first layout pass. laidOut is never reset, so later
 * passes change nothing and later callers return at once.
 */
package app.lazylist

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Lets scrolls wait for a layout's first layout pass. */
class AwaitFirstLayoutModifier {
    private var laidOut = false
    private var waiting: Continuation<Unit>? = null

    /** Returns once the layout was laid out. */
    suspend fun waitForFirstLayout() {
        if (!laidOut) {
            val previous = waiting
            // Only one continuation is held. A new waiter takes the slot, and the waiter it
            // replaced is resumed only after the new one itself resumes.
            suspendCoroutine<Unit> { waiting = it }
            previous?.resume(Unit)
        }
    }

    /** Called by the layout after each layout pass. */
    fun onLaidOut() {
        if (!laidOut) {
            laidOut = true
            waiting?.resume(Unit)
            waiting = null
        }
    }
}
