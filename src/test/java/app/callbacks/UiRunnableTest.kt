package app.callbacks

import android.graphics.Rect
import android.os.*
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryParentCell
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

/** The EC list's span count, the category choice, and the libraries' roles. */
@RunWith(RobolectricTestRunner::class)
class UiRunnableTest {
    private val told = mutableListOf<Any?>()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun ecListUsesItsSpanCountOrOneWhenEmptyAndAParentCategoryIsSelected() {
        val list = YLEcConnectListFragment().apply { spanCount = 3 }
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
            .beginTransaction().add(android.R.id.content, list).commitNow()
        list.showItems(emptyList())
        idle()
        assertEquals(1, list.gridLayoutManager!!.spanCount)
        list.showItems(listOf("item"))
        idle()
        assertEquals(3, list.gridLayoutManager!!.spanCount)

        val children = YLEcConnectCategoryChildViewModel()
        val shoes = QueryParamInfo.SingleSelectionParam("c1", "Shoes")
        children.onParentCellClick(YLEcConnectCategoryParentCell(shoes))
        idle()
        assertEquals(shoes, children.categorySelector.selected.value)
        assertFalse(children.categorySelector.isChild)
    }

    @Test
    fun libraryRoles() {
        val request = androidx.camera.core.q_2()
        val info = androidx.camera.core.q_2.d_2(Rect(0, 0, 640, 480), 90)
        val size = g5.q0_2(1920, 1080)
        val captured = a0.s_2(null)
        UiRunnable(0, object : a0.k_2() { override fun b(result: a0.s_2) { told.add(result) } }, captured).run()
        UiRunnable(1, androidx.camera.core.l_2.d_2 { told.add(it) }, request).run()
        UiRunnable(2, androidx.camera.core.q_2.e_2 { told.add(it.rotationDegrees) }, info).run()
        d6.n_2.a_2(Handler(Looper.getMainLooper()), object : d6.n_2 {
            override fun onVideoSizeChanged(videoSize: g5.q0_2) { told.add(videoSize.width) }
        }).videoSizeChanged(size)
        idle()
        assertEquals(listOf(captured, request, 90, 1920), told)

        // A lazy set keeps providers until first read, then adds instances at once.
        val set = kg.s_2()
        set.add { "early" }
        assertEquals(setOf("early"), set.get())
        set.add { "late" }
        assertEquals(setOf("early", "late"), set.get())
    }
}
