package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.content.Intent
import android.os.Looper
import android.view.View
import kotlinx.coroutines.runBlocking
import li.yapp.YappliApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLApiConfig
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectActivity
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class ChangeFavoriteStatusCoroutineTest {

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    /** Opens the EC-connect screen on [itemId] and waits until its favourite flag is known. */
    private fun detailOf(itemId: String): Pair<YLEcConnectActivity, YLEcConnectDetailViewModel> {
        val intent = Intent(RuntimeEnvironment.getApplication(), YLEcConnectActivity::class.java)
            .putExtra(YLEcConnectActivity.EXTRA_ITEM_ID, itemId)
        val activity = Robolectric.buildActivity(YLEcConnectActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.ec_connect_container) as YLEcConnectDetailFragment
        waitFor { fragment.viewModel.isFavorite.value != null }
        return activity to fragment.viewModel
    }

    @Test
    fun favouriteButtonFlipsTheFlagOnceTheBackendAcceptsIt() {
        backend.favorites(listOf("item-1"), emptyList())
        val (activity, viewModel) = detailOf("item-1")
        assertEquals(false, viewModel.isFavorite.value)

        activity.findViewById<View>(R.id.ec_connect_detail_favorite)!!.performClick()
        waitFor { viewModel.isFavorite.value == true }
        assertTrue("item-1" in backend.favoriteIds())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ec_connect_detail_snackbar)!!.visibility)
    }

    @Test
    fun refusedChangeKeepsTheFlagAndShowsTheErrorSnackbar() {
        backend.favorites(emptyList(), listOf("item-gone"))
        val (activity, viewModel) = detailOf("item-gone")
        assertEquals(true, viewModel.isFavorite.value)
        val snackbar = activity.findViewById<View>(R.id.ec_connect_detail_snackbar)!!

        viewModel.onFavoriteClick()
        waitFor { snackbar.visibility == View.VISIBLE }
        assertEquals(true, viewModel.isFavorite.value)
        assertTrue("item-gone" in backend.favoriteIds())
    }

    @Test
    fun unknownStatusSendsNothing() {
        backend.favorites(listOf("item-2"), emptyList())
        val viewModel = YLEcConnectDetailViewModel(YappliApplication.component.favoriteUseCase.get(), "item-2")
        viewModel.callback = object : YLEcConnectDetailViewModel.Callback {
            override fun showFavoriteErrorSnackbar() = throw AssertionError("no request, no error")
        }
        runBlocking { ChangeFavoriteStatusCoroutine(viewModel).changeFavoriteStatus() }
        assertNull(viewModel.isFavorite.value)
        assertFalse("item-2" in backend.favoriteIds())
    }

    companion object {
        private lateinit var backend: BackendStandIn

        /** Before the Application builds the API client, so the client points at the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStandIn(emptyMap())
            YLApiConfig.baseUrl = backend.url()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.close()
    }
}
