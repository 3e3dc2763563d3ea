package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import li.yapp.YappliApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLApiConfig
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectActivity
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment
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
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class ChangeFavoriteStatusCoroutineTest {

    /**
     * Polls for up to 10 s, idling the main looper between checks so that values posted from
     * background work are delivered; on timeout the final assert fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    /** From the main screen, opens EC connect, taps [itemId] in its list and waits until its favourite flag is known. */
    private fun detailOf(itemId: String): Pair<YLEcConnectActivity, YLEcConnectDetailViewModel> {
        // The list holds only this item, so the search in the grid below finds a single match.
        backend.ecItems(mapOf(itemId to "Item $itemId"))
        // The search lives in the list view model's companion and outlives each test, so it is
        // reset here to keep a word left by another test from filtering the list.
        YLEcConnectListViewModel.updateSearchParam(SearchParam())
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        val content = main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        (0 until content.childCount).map { content.getChildAt(it) }
            .first { it is Button && it.text.toString() == main.getString(R.string.main_open_ec_connect) }.performClick()
        // The intent the main screen started is passed on, so the EC-connect activity gets the
        // same extras as in a real launch.
        val activity = Robolectric.buildActivity(YLEcConnectActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The list fragment's root view is the grid itself, so its children are the item views.
        val grid = activity.supportFragmentManager.findFragmentById(R.id.ec_connect_container)!!.requireView() as ViewGroup
        var item: View? = null
        // Items appear only after the list request completes, hence the wait.
        waitFor { item = (0 until grid.childCount).map { grid.getChildAt(it) }.find { (it as TextView).text.toString() == "Item $itemId" }; item != null }
        item!!.performClick()
        // The tap replaces the list with the detail fragment in the same container, and idling
        // lets that change take effect.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.ec_connect_container) as YLEcConnectDetailFragment
        waitFor { fragment.viewModel.isFavorite.value != null }
        return activity to fragment.viewModel
    }

    @Test
    fun favouriteButtonFlipsTheFlagOnceTheBackendAcceptsIt() {
        // item-1 starts outside the favourites and its change is accepted, so the flag loads as
        // false and the flip to true succeeds.
        backend.favorites(listOf("item-1"), emptyList())
        val (activity, viewModel) = detailOf("item-1")
        assertEquals(false, viewModel.isFavorite.value)

        // The real button is clicked, so the path from the view to the view model is exercised as
        // well.
        activity.findViewById<View>(R.id.ec_connect_detail_favorite)!!.performClick()
        waitFor { viewModel.isFavorite.value == true }
        assertTrue("item-1" in backend.favoriteIds())
        // A successful change leaves the error snackbar hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ec_connect_detail_snackbar)!!.visibility)

        // Back pops the detail fragment and returns the container to the list.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.ec_connect_container) is YLEcConnectListFragment)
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
        // The view model is built directly and nothing loads its flag, so the flag stays null.
        val viewModel = YLEcConnectDetailViewModel(YappliApplication.component.favoriteUseCase.get(), "item-2")
        // Any error callback fails the test, so the run shows that an unknown status neither sends
        // a request nor reports an error.
        viewModel.callback = object : YLEcConnectDetailViewModel.Callback {
            override fun showFavoriteErrorSnackbar() = throw AssertionError("no request, no error")
        }
        // runBlocking runs the suspend call to completion on the test thread before the checks.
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
