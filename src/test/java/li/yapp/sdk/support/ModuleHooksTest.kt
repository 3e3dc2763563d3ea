/*
 * Checks the defaults that the SDK's optional hooks give on their own. The debug icon is hidden,
 * and YLRakutenPointCard, YLOmni7, YLKarteTracker and YLPreviewMore return null or false, leave
 * state as it was, or only log. Each hook is called once, so a default that throws fails the test.
 */
package li.yapp.sdk.support

import android.view.View
import android.webkit.WebView
import com.google.firebase.messaging.RemoteMessage
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ModuleHooksTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication

    @Test
    fun withoutModulesEachHookGivesItsDefault() {
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        // The debug icon stays hidden on the main screen.
        assertEquals(View.GONE, main.navigationBar.debugIcon.visibility)

        assertNull(YLRakutenPointCard.getConfirmLoginDialog(app))
        assertNull(YLRakutenPointCard.getNotLoginDialog(app))
        assertNull(YLRakutenPointCard.newBarcodeIntent(app))
        YLRakutenPointCard.logout()
        assertFalse(YLRakutenPointCard.isLoggedIn())
        assertFalse(YLRakutenPointCard.enabled)

        assertNull(YLOmni7.getWebViewJavascriptInterface(WebView(app)))
        YLOmni7.dispose()

        // Cleared first so that the count below covers only the tracker calls that follow.
        ShadowLog.clear()
        assertFalse(YLKarteTracker.isEnabled(app))
        YLKarteTracker.registerFCMToken("token")
        YLKarteTracker.track(app, "purchase", mapOf("price" to 100))
        YLKarteTracker.view(app, "home", emptyMap())
        YLKarteTracker.identify(app)
        YLKarteTracker.onWebViewPageStarted(null, "https://shop.example", null)
        // false means the tracker does not take the message.
        assertFalse(YLKarteTracker.handleMessage(app, RemoteMessage.Builder("0@fcm.googleapis.com").build()))
        YLKarteTracker.dispose()
        val logs = ShadowLog.getLogsForTag("YLKarteTracker").map { it.msg }
        // Eight tracker calls are made above but seven lines are logged under its tag, so one of
        // them logs nothing.
        assertEquals(7, logs.size)
        assertTrue(logs.contains("track(eventName: purchase, values: {price=100}) invoked $app"))

        val items = arrayListOf(YLPreviewMore.createRootItem("Help"))
        val first = items[0]
        YLPreviewMore.settingItems(app, items)
        YLPreviewMore.onItemClick(app, "Help")
        // settingItems and onItemClick leave the list holding the same single item instance.
        assertSame(first, items.single())
    }

    /**
     * An icon is shown only for a non-empty address; the default and "" both keep it GONE, and the
     * class argument is kept as clss.
     */
    @Test
    fun rootItemShowsItsIconOnlyWithAnIconAddress() {
        assertEquals(View.GONE, YLPreviewMore.createRootItem("Help").iconVisibility)
        assertEquals(View.GONE, YLPreviewMore.createRootItem("Help", "").iconVisibility)
        val shop = YLPreviewMore.createRootItem("Shop", "https://cdn.example/shop.png", YLMainActivity::class.java)
        assertEquals(View.VISIBLE, shop.iconVisibility)
        assertEquals(YLMainActivity::class.java, shop.clss)
    }
}
