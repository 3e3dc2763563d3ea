package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import li.yapp.YappliApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLApiConfig
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectActivity
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectFreeWordSearchFragment
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class YLEcConnectFreeWordSearchViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repository = YappliApplication.component.ecConnectFreeWordSearchRepository()

    /**
     * Polls for up to 10 s, idling the main looper between checks, and fails the test if the
     * condition never holds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    /** The names the EC-connect screen's item list shows, or null while it is not shown. */
    private fun shownNames(activity: YLEcConnectActivity): List<String>? {
        // The container's fragment view is a RecyclerView only while the list is shown; any other
        // fragment yields null through the safe cast.
        val grid = activity.supportFragmentManager.findFragmentById(R.id.ec_connect_container)?.view as? RecyclerView
        return grid?.let { (0 until it.childCount).map { i -> (it.getChildAt(i) as TextView).text.toString() } }
    }

    /**
     * Returns the keywords of the n newest histories, newest first.
     */
    private fun latest(n: Int = 30) = runBlocking { repository.findLatestHistoriesOf(n) }.map { it.keyword }

    @Test
    fun listShowsTheItemsFoundWithTheWordTheSearchScreenSearches() {
        // These are 31 words, one more than the search screen lists, so the oldest, "shoe 1", must
        // be left out.
        runBlocking { (1..31).forEach { repository.saveHistory("shoe $it") } }
        YLEcConnectListViewModel.updateSearchParam(SearchParam())
        backend.ecItems(mapOf("e1" to "red shoes", "e2" to "rain boots", "e3" to "snow boots"))
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        val content = main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        (0 until content.childCount).map { content.getChildAt(it) }
            .first { it is Button && it.text.toString() == main.getString(R.string.main_open_ec_connect) }.performClick()
        val activity = Robolectric.buildActivity(YLEcConnectActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { shownNames(activity) == listOf("red shoes", "rain boots", "snow boots") }
        val items = activity.supportFragmentManager.findFragmentById(R.id.ec_connect_container) as YLEcConnectListFragment
        // The grid has two columns while there are items; the empty result at the end drops it to
        // one.
        assertEquals(2, items.gridLayoutManager!!.spanCount)
        // Tapping the search bar swaps the list for the search fragment in the same container.
        activity.findViewById<View>(R.id.ec_connect_search_bar)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.ec_connect_container) as YLEcConnectFreeWordSearchFragment
        val list = activity.findViewById<RecyclerView>(R.id.free_word_histories)!!
        // The list shows 30 rows: the newest 30 of the 31 saved words, starting with "shoe 31".
        waitFor { list.adapter!!.itemCount == 30 }
        assertEquals("shoe 31", fragment.viewModel.histories.value!!.first())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.free_word_empty_message)!!.visibility)
        val ime = shadowOf(app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        // Opening the search screen raises the soft keyboard.
        assertTrue(ime.isSoftInputVisible)

        val text = activity.findViewById<EditText>(R.id.free_word_search_text)!!
        text.setText("shoe 2")
        shadowOf(Looper.getMainLooper()).idle()
        // Of the newest 30 words, in newest-first order, "shoe 29" down to "shoe 20" and then
        // "shoe 2" match "shoe 2", while "shoe 31" and "shoe 30" do not.
        assertEquals((29 downTo 20).map { "shoe $it" } + "shoe 2", fragment.viewModel.histories.value)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.free_word_delete_icon)!!.visibility)
        // End padding is added while the delete icon shows.
        assertTrue(text.paddingEnd > 0)

        // The spaces around the word are trimmed, so both the search and the saved history use
        // "boots".
        text.setText("  boots ")
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search reaches the list through searchParam in the list view model's companion.
        waitFor { YLEcConnectListViewModel.searchParam.value == SearchParam("boots") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("boots", latest().first())
        // Only the two items whose names match "boots" remain.
        waitFor { shownNames(activity) == listOf("rain boots", "snow boots") }
        assertEquals("boots", activity.findViewById<TextView>(R.id.ec_connect_search_bar)!!.text.toString())
        // Searching hides the soft keyboard again.
        assertFalse(ime.isSoftInputVisible)

        activity.findViewById<View>(R.id.ec_connect_search_bar)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.free_word_search_text)!!.apply { setText("sandals") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Nothing matches "sandals", so the list shows no rows and the grid falls back to one
        // column.
        waitFor { shownNames(activity) == emptyList<String>() && items.gridLayoutManager!!.spanCount == 1 }
    }

    @Test
    fun historyIsNewestFirstWithoutRepeatsAndEmptyOneShowsTheMessage() {
        val viewModel = YLEcConnectFreeWordSearchViewModel(app.resources, repository)
        viewModel.setup(SearchParam())
        // With no saved history the empty message becomes visible; the value arrives through the
        // looper, hence the wait.
        waitFor { viewModel.emptyMessageVisible.value == true }

        // "a" is saved twice; the repeat moves it to the front instead of adding a row, giving c,
        // a, b.
        runBlocking { listOf("a", "b", "a", "c").forEach { repository.saveHistory(it) } }
        assertEquals(listOf("c", "a", "b"), latest())
        // The limit keeps only the newest n words.
        assertEquals(listOf("c", "a"), latest(2))
    }

    @Test
    fun historyTapSavesTrimmedWordAndBlankWordSearchesWithoutFreeWordNorSaving() {
        val viewModel = YLEcConnectFreeWordSearchViewModel(app.resources, repository)
        viewModel.setup(SearchParam("old"))
        // The spaces around the tapped word are trimmed, so the search uses "red shoes".
        viewModel.onHistoryItemClick(" red shoes ")
        waitFor { YLEcConnectListViewModel.searchParam.value == SearchParam("red shoes") }
        // The view model also emits a Search action carrying the same parameter.
        assertEquals(YLEcConnectFreeWordSearchViewModel.Action.Search(SearchParam("red shoes")), viewModel.action.value)

        // A blank word searches with a null free word and is not saved, so the history still holds
        // only "red shoes".
        viewModel.searchText.value = "   "
        assertTrue(viewModel.onEditorAction(EditorInfo.IME_ACTION_SEARCH))
        waitFor { YLEcConnectListViewModel.searchParam.value == SearchParam(null) }
        assertEquals(listOf("red shoes"), latest())
        // Only the search IME action is handled; other actions return false and are left to the
        // platform.
        assertFalse(viewModel.onEditorAction(EditorInfo.IME_ACTION_DONE))
    }

    @Test
    fun leavingWithoutSearchingRestoresTheGivenWordAndClearsTheIcon() {
        val viewModel = YLEcConnectFreeWordSearchViewModel(app.resources, repository)
        viewModel.deleteIconVisibility.observeForever {}
        viewModel.setup(SearchParam("boots"))
        viewModel.searchText.value = "sandals"
        // Leaving without searching discards the edit, restores the word setup was given, and asks
        // for the keyboard to close.
        viewModel.onStartReturnTransitionAnimation()
        assertEquals("boots", viewModel.searchText.value)
        assertEquals(YLEcConnectFreeWordSearchViewModel.Action.CloseSoftKeyboard, viewModel.action.value)
        // Clearing the text hides the delete icon as INVISIBLE, not GONE, so the view keeps its
        // space in the layout.
        viewModel.onTextDeleteClick()
        assertEquals(View.INVISIBLE, viewModel.deleteIconVisibility.value)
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
