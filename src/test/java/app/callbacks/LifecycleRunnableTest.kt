/*
 * Robolectric tests of work that runs later on the main looper: photo-frame click debouncing, the
 * shop map's detail request when the pager moves, and LifecycleRunnable built from an integer and
 * a target. Every check that depends on posted work first calls idleFor. idleFor moves the paused
 * looper's clock forward and runs whatever falls due, so the assertions see state only after the
 * callbacks have run. The told list records the values listeners receive, so one equality can
 * check both what arrived and in what order.
 */
package app.callbacks

import android.os.*
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import li.yapp.YappliApplication
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Photo-frame clicks, the map's detail request, and the libraries' roles. */
@RunWith(RobolectricTestRunner::class)
class LifecycleRunnableTest {
    /**
     * Listener calls append here in call order, so a listener that is never called leaves no entry
     * and the final list shows which ones were skipped.
     */
    private val told = mutableListOf<Any?>()
    /**
     * Advances the main looper's clock by ms and runs every task due by then; idleFor(0) runs only
     * tasks already due, without moving time.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun photoFrameClicksComeBackAfterTheDelay() {
        val frames = YLPhotoFrameViewModel(RuntimeEnvironment.getApplication(), YLPhotoFrameUseCase(YappliApplication.component.service()))
        // Clicks stay disabled until the looper clock has advanced the full 1000 ms.
        frames.debounceClicks(1000)
        // At 999 ms the re-enable has not run, and one more millisecond reaches exactly 1000 and
        // it has, which pins the boundary to the delay itself.
        idleFor(999)
        assertFalse(frames.clickEnabled)
        idleFor(1)
        assertTrue(frames.clickEnabled)
    }

    @Test
    fun pagingTheMapRequestsTheDetailOnlyInMapMode() = ShopScreen().use { screen ->
        val map = screen.map
        // The card's name is read before paging, so an unchanged value later shows that no detail
        // was requested.
        val name = map.shopDetailCard!!.binding.shopName
        val first = name.text.toString()
        // In list mode, paging to item 1 must leave the card showing the first name.
        map.mapTransitionType = YLShopFragment.MapTransitionType.List
        map.binding!!.shopList.currentItem = 1
        idleFor(0)
        assertEquals(first, name.text.toString())
        // In map mode the page change to item 2 requests that cell's detail, and the card then
        // shows cell 2's name.
        map.mapTransitionType = YLShopFragment.MapTransitionType.Map
        map.binding!!.shopList.currentItem = 2
        idleFor(0)
        assertEquals(map.viewModel.getCell(2)!!.name, name.text.toString())
    }

    @Test
    fun libraryRoles() {
        val request = cameraimpl.SurfaceRequest()
        // Running with 3 and the request leaves the request's surface future cancelled.
        LifecycleRunnable(3, request).run()
        assertTrue(request.surfaceFuture.isCancelled)
        val thread = HandlerThread("worker").apply { start() }
        // Running with 2 on a started HandlerThread lets the thread end; the join waits at most 5
        // s, so a thread that keeps running fails the assertion instead of hanging the test.
        LifecycleRunnable(2, thread).run()
        thread.join(5000)
        assertFalse(thread.isAlive)

        // Player controls show the position, updated each second.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The lambda reads position each time it is called, so reassigning it changes what the
        // controls show on their next update.
        var position = 65_000L
        val controls = playerui.PlayerControlView(activity) { position }
        activity.findViewById<FrameLayout>(android.R.id.content)!!.addView(controls)
        // 65000 ms is 65 s, or 1 minute and 5 seconds, shown with zero-padded seconds as 1:05.
        controls.updateProgress()
        assertEquals("1:05", controls.text.toString())
        position = 66_000L
        // Advancing 1000 ms lets the periodic update run once; it reads 66000 ms and shows 1:06.
        idleFor(1000)
        assertEquals("1:06", controls.text.toString())

        // Lottie results reach the success or failure listeners; with none, the failure is logged.
        lottie.LottieTask().addListener { told.add(it) }.setResult(lottie.LottieResult("composition", null))
        val failure = IllegalStateException("bad json")
        // A failure result with only a plain listener must not call that listener, so nothing from
        // this task reaches told.
        lottie.LottieTask().addListener { told.add(it) }.setResult(lottie.LottieResult(null, failure))
        lottie.LottieTask().addFailureListener { told.add(it) }.setResult(lottie.LottieResult(null, failure))
        idleFor(0)
        assertEquals(listOf("composition", failure), told)
        // The first LOTTIE log entry carries the same throwable object, not only its message.
        assertEquals(failure, ShadowLog.getLogsForTag("LOTTIE")[0].throwable)
    }
}
