package li.yapp.sdk

import android.os.Looper
import li.yapp.sdk.config.YLApiConfig
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class YLSplashActivityTest {

    private val shippedCode = RuntimeEnvironment.getApplication().getString(R.string.activation_code)

    /** Starts the splash screen against [apiUrl] and runs the main looper until it finishes (60 s at most). */
    private fun splashAgainst(apiUrl: String): YLSplashActivity {
        YLApiConfig.baseUrl = apiUrl
        val splash = Robolectric.buildActivity(YLSplashActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 60_000
        // Sleeps 10 ms, then idles the main looper so that posted work runs. After 60 s it gives
        // up and returns the activity even if it has not finished, so the assertions that follow
        // fail.
        while (!splash.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return splash
    }

    @Test
    fun knownCodeOpensTheMainScreenAndFinishesTheSplash() {
        BackendStandIn(mapOf(shippedCode to SETTINGS)).use { backend ->
            val splash = splashAgainst(backend.url())

            assertTrue(splash.isFinishing)
            assertEquals(YLMainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun refusedCodeOrNoBackendFinishesTheSplashWithoutTheMainScreen() {
        // Only a code other than the shipped one has settings here, so the shipped code gets none.
        BackendStandIn(mapOf("ANOTHER-APP-CODE" to SETTINGS)).use { backend ->
            val refused = splashAgainst(backend.url())
            assertTrue(refused.isFinishing)
            assertNull(shadowOf(refused).nextStartedActivity)
        }
        // Starts a backend and closes it at once, so the splash is given the URL of a backend that
        // is already closed.
        val down = BackendStandIn(emptyMap()).also { it.close() }.url()
        val unreachable = splashAgainst(down)
        assertTrue(unreachable.isFinishing)
        assertNull(shadowOf(unreachable).nextStartedActivity)
    }

    private companion object {
        const val SETTINGS = """{"tabbar":{"items":[{"title":"Home"}]}}"""
    }
}
