/*
 * Tests how the EC category child view model handles a parent click, plus two library roles. One
 * is a video event dispatcher that posts size changes to a handler; the other is a lazy set that
 * keeps providers until it is first read. Work posted to the main looper reaches the assertions
 * only after idle runs the queue, and told records listener calls in order.
 */
package app.callbacks

import android.os.*
import androidx.media3.common.VideoSize
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryParentCell
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

/** The category choice and the libraries' roles (the EC list's span count is tested with the EC search). */
@RunWith(RobolectricTestRunner::class)
class UiRunnableTest {
    private val told = mutableListOf<Any?>()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aParentCategoryIsSelected() {
        val children = YLEcConnectCategoryChildViewModel()
        val shoes = QueryParamInfo.SingleSelectionParam("c1", "Shoes")
        // Clicking a parent cell selects its query parameter and marks the selection as not a
        // child, once the posted update has run.
        children.onParentCellClick(YLEcConnectCategoryParentCell(shoes))
        idle()
        assertEquals(shoes, children.categorySelector.selected.value)
        assertFalse(children.categorySelector.isChild)
    }

    @Test
    fun libraryRoles() {
        media.VideoRendererEventListener.EventDispatcher(Handler(Looper.getMainLooper()), object : media.VideoRendererEventListener {
            override fun onVideoSizeChanged(videoSize: VideoSize) { told.add(videoSize.width) }
        }).videoSizeChanged(VideoSize(1920, 1080))
        idle()
        // Only the width is recorded, so a single 1920 shows exactly one call.
        assertEquals(listOf(1920), told)

        // A lazy set keeps providers until first read, then adds instances at once.
        val set = inject.LazySet()
        set.add { "early" }
        // The first read turns the pending provider into its value.
        assertEquals(setOf("early"), set.get())
        // Added after the first read, this provider is called at once, so the next read already
        // includes late.
        set.add { "late" }
        assertEquals(setOf("early", "late"), set.get())
    }
}
