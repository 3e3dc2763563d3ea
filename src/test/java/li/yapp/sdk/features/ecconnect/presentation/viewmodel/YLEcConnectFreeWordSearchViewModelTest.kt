package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import li.yapp.YappliApplication
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectActivity
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectFreeWordSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLEcConnectFreeWordSearchViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repository = YappliApplication.component.ecConnectFreeWordSearchRepository()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    private fun latest(n: Int = 30) = runBlocking { repository.findLatestHistoriesOf(n) }.map { it.keyword }

    @Test
    fun searchScreenShowsLatestHistoriesNarrowsThemAndSearchesWithTheTypedWord() {
        runBlocking { (1..31).forEach { repository.saveHistory("shoe $it") } }
        YLEcConnectListViewModel.updateSearchParam(SearchParam())
        val activity = Robolectric.buildActivity(YLEcConnectActivity::class.java, Intent(app, YLEcConnectActivity::class.java)).setup().get()
        activity.findViewById<View>(R.id.ec_connect_search_bar)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.ec_connect_container) as YLEcConnectFreeWordSearchFragment
        val list = activity.findViewById<RecyclerView>(R.id.free_word_histories)!!
        waitFor { list.adapter!!.itemCount == 30 }
        assertEquals("shoe 31", fragment.viewModel.histories.value!!.first())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.free_word_empty_message)!!.visibility)
        val ime = shadowOf(app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        assertTrue(ime.isSoftInputVisible)

        val text = activity.findViewById<EditText>(R.id.free_word_search_text)!!
        text.setText("shoe 2")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals((29 downTo 20).map { "shoe $it" } + "shoe 2", fragment.viewModel.histories.value)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.free_word_delete_icon)!!.visibility)
        assertTrue(text.paddingEnd > 0)

        text.setText("  boots ")
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { YLEcConnectListViewModel.searchParam.value == SearchParam("boots") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("boots", latest().first())
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.ec_connect_container))
        assertEquals("boots", activity.findViewById<TextView>(R.id.ec_connect_search_bar)!!.text.toString())
        assertFalse(ime.isSoftInputVisible)
    }

    @Test
    fun historyIsNewestFirstWithoutRepeatsAndEmptyOneShowsTheMessage() {
        val viewModel = YLEcConnectFreeWordSearchViewModel(app.resources, repository)
        viewModel.setup(SearchParam())
        waitFor { viewModel.emptyMessageVisible.value == true }

        runBlocking { listOf("a", "b", "a", "c").forEach { repository.saveHistory(it) } }
        assertEquals(listOf("c", "a", "b"), latest())
        assertEquals(listOf("c", "a"), latest(2))
    }

    @Test
    fun historyTapSavesTrimmedWordAndBlankWordSearchesWithoutFreeWordNorSaving() {
        val viewModel = YLEcConnectFreeWordSearchViewModel(app.resources, repository)
        viewModel.setup(SearchParam("old"))
        viewModel.onHistoryItemClick(" red shoes ")
        waitFor { YLEcConnectListViewModel.searchParam.value == SearchParam("red shoes") }
        assertEquals(YLEcConnectFreeWordSearchViewModel.Action.Search(SearchParam("red shoes")), viewModel.action.value)

        viewModel.searchText.value = "   "
        assertTrue(viewModel.onEditorAction(EditorInfo.IME_ACTION_SEARCH))
        waitFor { YLEcConnectListViewModel.searchParam.value == SearchParam(null) }
        assertEquals(listOf("red shoes"), latest())
        assertFalse(viewModel.onEditorAction(EditorInfo.IME_ACTION_DONE))
    }

    @Test
    fun leavingWithoutSearchingRestoresTheGivenWordAndClearsTheIcon() {
        val viewModel = YLEcConnectFreeWordSearchViewModel(app.resources, repository)
        viewModel.deleteIconVisibility.observeForever {}
        viewModel.setup(SearchParam("boots"))
        viewModel.searchText.value = "sandals"
        viewModel.onStartReturnTransitionAnimation()
        assertEquals("boots", viewModel.searchText.value)
        assertEquals(YLEcConnectFreeWordSearchViewModel.Action.CloseSoftKeyboard, viewModel.action.value)
        viewModel.onTextDeleteClick()
        assertEquals(View.INVISIBLE, viewModel.deleteIconVisibility.value)
    }
}
