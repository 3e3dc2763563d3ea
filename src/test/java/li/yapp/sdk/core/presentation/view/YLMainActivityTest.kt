/*
 * Checks that the main screen's buttons, in layout order, start the shop, EC-connect, photo-frame
 * and music screens. It also checks that the photo-frame intent carries a request URL built from
 * the API base URL.
 */
package li.yapp.sdk.core.presentation.view

import android.view.ViewGroup
import android.widget.Button
import li.yapp.sdk.config.YLApiConfig
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectActivity
import li.yapp.sdk.features.music.presentation.view.YLMusicActivity
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.sdk.features.shop.presentation.view.YLShopActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLMainActivityTest {
    @Test
    fun eachEntryOpensItsFeatureScreen() {
        YLApiConfig.baseUrl = "http://127.0.0.1:1/"
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        val content = main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // nextStartedActivity removes the intent it returns, so taking one after each click keeps
        // the list aligned with the button order.
        val opened = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<Button>().map {
            it.performClick()
            shadowOf(main).nextStartedActivity
        }

        assertEquals(listOf(YLShopActivity::class.java.name, YLEcConnectActivity::class.java.name,
            YLPhotoFrameActivity::class.java.name, YLMusicActivity::class.java.name), opened.map { it.component!!.className })
        assertEquals("http://127.0.0.1:1/photoframe", opened[2].getStringExtra(YLPhotoFrameActivity.EXTRA_REQUEST_URL))
    }
}
