/*
 * Opens the shop activity with the API base URL pointed at a backend that answers the shop and
 * favorite requests, then blocks until the map fragment holds all three shops, so each test starts
 * from a loaded map. The base URL is set before the activity is built so that requests made during
 * setup reach that backend. close shuts the backend, which is why tests hold a screen inside use.
 */
package app.callbacks

import android.os.Looper
import li.yapp.sdk.config.YLApiConfig
import li.yapp.sdk.features.shop.presentation.view.YLShopActivity
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** The shop screen as YLShopActivity opens it, with three shops from the backend stand-in. */
class ShopScreen : AutoCloseable {
    private val backend = BackendStandIn(emptyMap()).serve("shop", SHOPS).serve("favorite", "[]")

    val fragment: YLShopFragment

    init {
        YLApiConfig.baseUrl = backend.url()
        val activity = Robolectric.buildActivity(YLShopActivity::class.java).setup().get()
        // single() fails the setup unless the activity holds exactly one fragment.
        fragment = activity.supportFragmentManager.fragments.single() as YLShopFragment
        // Three is the number of entries in SHOPS, and waiting on the map's cells means the loaded
        // data has reached the view model.
        waitFor { fragment.mapFragment?.viewModel?.cells?.value?.size == 3 }
    }

    /**
     * Read anew on each access, and throws if the map fragment is absent.
     */
    val map get() = fragment.mapFragment!!

    /**
     * Polls every 10 ms for at most 10 s, idling the main looper each round so results posted back
     * from the load are delivered; the final assertion fails the test if the deadline passed with
     * the condition still false.
     */
    fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    override fun close() = backend.close()

    private companion object {
        const val SHOPS = """{"entry":[
 {"id":"s1","title":"Marunouchi","prefecture":"Tokyo","latitude":35.68,"longitude":139.76,
  "images":[{"href":"a.png"},{"href":"b.png"},{"href":"c.png"}]},
 {"id":"s2","title":"Ginza","prefecture":"Tokyo","latitude":35.67,"longitude":139.76,"analytics":{"category":"shop","label":"Ginza"}},
 {"id":"s3","title":"Umeda","prefecture":"Osaka","latitude":34.70,"longitude":135.49}]}"""
    }
}
