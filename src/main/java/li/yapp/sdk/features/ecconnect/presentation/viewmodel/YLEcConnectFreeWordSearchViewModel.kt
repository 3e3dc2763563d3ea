/*
 * Backs the free-word search screen. searchText drives the filtered list of stored search
 * histories, the delete icon and the edit padding, while clicks and editor actions become Action
 * values for the screen to observe. setup must run first: it stores the current search parameters
 * and loads histories asynchronously. A search, started from the keyboard or a history item, saves
 * the trimmed keyword, emits Action.Search with an updated copy of the parameters and pushes them
 * to the list view model.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.content.res.Resources
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam

/**
 * コネクト商品一覧画面のフリーワード検索用ViewModel
 */
class YLEcConnectFreeWordSearchViewModel(
    private val resources: Resources,
    private val repository: YLEcConnectFreeWordSearchRepository,
) : ViewModel() {
    /**
     * Null until setup runs; both search paths throw IllegalStateException while it is null.
     */
    private var searchParam: SearchParam? = null
    /**
     * Set once a search has run, so the return transition keeps the searched text instead of
     * restoring the original keyword.
     */
    private var searched = false

    private val mutableAction = MutableLiveData<Action>()
    val action: LiveData<Action> = mutableAction

    /**
     * 入力した検索テキストの値 <br/>
     * これは入力フォームの値が変化するたびに更新される <br/>
     */
    val searchText = object : MutableLiveData<String>("") {
        // Every assignment, including clearing and restoring, re-filters the visible histories
        // against the new text; null is treated as empty.
        override fun setValue(value: String?) {
            super.setValue(value)

            filterHistory(value ?: "")
        }
    }

    /**
     * 全件の検索履歴テキスト <br/>
     * これはsetup時にリポジトリからセットされる
     */
    private val allHistories = arrayListOf<String>()

    /**
     * 現在表示できる履歴リスト
     */
    private val mutableHistories = MutableLiveData<List<String>>()
    val histories: LiveData<List<String>> = mutableHistories

    /**
     * 履歴リストの空メッセージ表示用 <br/>
     * trueなら空メッセージを表示する
     */
    private val mutableEmptyMessageVisible = MutableLiveData(false)
    val emptyMessageVisible: LiveData<Boolean> = mutableEmptyMessageVisible

    /**
     * 検索テキスト削除アイコンの表示・非表示用 <br/>
     * searchTextが空ならINVISIBLE, それ以外ならVISIBLE
     */
    val deleteIconVisibility: LiveData<Int> = searchText.map {
        if (it.isEmpty()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    /**
     * 検索テキストのパディング右用 <br/>
     * 削除アイコンが表示される場合は指定値, 非表示の場合は0
     */
    val searchTextEditPaddingEnd: LiveData<Int> =
        deleteIconVisibility.map { visibility ->
            if (visibility == View.VISIBLE) {
                // Reserves end padding for the delete icon only while the icon is visible.
                this@YLEcConnectFreeWordSearchViewModel.resources.getDimensionPixelSize(R.dimen.ec_connect_free_word_edit_end_padding)
            } else {
                0
            }
        }

    fun setup(currentSearchParam: SearchParam) {
        searchParam = currentSearchParam
        // This triggers filterHistory before histories have loaded, so the list is filtered
        // against whatever allHistories holds until the query returns.
        searchText.value = currentSearchParam.freeWord ?: ""

        viewModelScope.launch {
            // Loads up to 30 recent records; entries with a null keyword are dropped below.
            val latestHistories = repository.findLatestHistoriesOf(30)
            // Cleared after the query returns so calling setup again does not append duplicates.
            allHistories.clear()
            allHistories += latestHistories.mapNotNull { it.keyword }
            mutableHistories.value = allHistories
            mutableEmptyMessageVisible.value = allHistories.isEmpty()
            // Re-applies the current text, since the user may have typed while the query was
            // running; the empty message still reflects only the unfiltered list.
            filterHistory(searchText.value ?: "")
        }
    }

    /**
     * 検索テキストで履歴をフィルターする <br/>
     * @param searchText 検索テキスト
     */
    private fun filterHistory(searchText: String) {
        // Case-sensitive substring match: for example, text "shoe" keeps "red shoes" but not
        // "Shoes"; empty text shows every history.
        mutableHistories.value = if (searchText.isNotEmpty()) {
            allHistories.filter { it.contains(searchText) }
        } else {
            allHistories
        }
    }

    /**
     * 背景クリック時のイベント
     */
    fun onBackgroundClick() {
        mutableAction.value = Action.CloseSoftKeyboard
    }

    /**
     * キャンセルクリック時のイベント
     */
    fun onCancelClick() {
        mutableAction.value = Action.Cancel
    }

    /**
     * テキスト削除クリック時のイベント
     */
    fun onTextDeleteClick() {
        searchText.value = ""
    }

    /**
     * Editorアクション時のイベント
     * @param actionId Action ID
     * @return 本メソッドでアクション処理をしたかの真偽値 <br/>
     * false: 本メソッドでアクションは処理していない
     * true: 本メソッドでアクションを処理した
     */
    fun onEditorAction(actionId: Int): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                val keyword = searchText.value ?: ""
                // Checked before launching, so a missing setup fails at the call site rather than
                // inside the coroutine.
                val oldSearchParam = searchParam ?: throw IllegalStateException()
                viewModelScope.launch {
                    // For example, "  bag " becomes "bag"; a blank keyword is not saved and sets
                    // freeWord to null.
                    val trimmedKeyword = keyword.trim()
                    // 検索キーワードを保存
                    if (trimmedKeyword.isNotEmpty()) {
                        repository.saveHistory(trimmedKeyword)
                    }

                    // Writing back the trimmed text also re-filters the history list.
                    searchText.value = trimmedKeyword
                    searched = true

                    // Only freeWord changes; every other search condition is carried over from
                    // setup.
                    val searchParam = oldSearchParam.copy(
                        freeWord = trimmedKeyword.ifEmpty { null },
                    )
                    // 検索実行指示
                    mutableAction.value = Action.Search(searchParam)
                    // 一覧画面の検索パラメータを更新
                    YLEcConnectListViewModel.updateSearchParam(searchParam)
                }
                // Returns true at once; saving the keyword and emitting Search finish later in the
                // coroutine.
                return true
            }

            else -> return false
        }
    }

    /**
     * 入場アニメーション終了時のイベント
     */
    fun onEndEnterTransitionAnimation() {
        mutableAction.value = Action.RequestSearchTextFocus
    }

    /**
     * 履歴アイテムクリック時のイベント
     */
    fun onHistoryItemClick(history: String) {
        // Same flow as the keyboard search action, using the tapped history entry as the keyword.
        val oldSearchParam = searchParam ?: throw IllegalStateException()
        viewModelScope.launch {
            val trimmedKeyword = history.trim()
            // 検索キーワードを保存
            if (trimmedKeyword.isNotEmpty()) {
                repository.saveHistory(trimmedKeyword)
            }
            searchText.value = trimmedKeyword
            searched = true

            val searchParam = oldSearchParam.copy(
                freeWord = trimmedKeyword.ifEmpty { null },
            )
            // 検索実行指示
            mutableAction.value = Action.Search(searchParam)
            // 一覧画面の検索パラメータを更新
            YLEcConnectListViewModel.updateSearchParam(searchParam)
        }
    }

    /**
     * 履歴リストスクロール状態変更時のイベント
     * @param newState 変更後のスクロール状態 <br/>
     * これは、RecyclerViewのSCROLL_STATE_*の値
     */
    fun onHistoryListScrollStateChanged(newState: Int) {
        when (newState) {
            // Only the start of a user drag closes the keyboard; settling and idle states are
            // ignored.
            RecyclerView.SCROLL_STATE_DRAGGING -> mutableAction.value = Action.CloseSoftKeyboard
            else -> return
        }
    }

    /**
     * 戻りアニメーション開始時のイベント
     */
    fun onStartReturnTransitionAnimation() {
        // 既に検索実行済みなら、検索テキストを元に戻さない
        if (!searched) {
            // If no search has run, typed text is discarded so the screen closes showing the
            // original keyword.
            searchText.value = searchParam?.freeWord ?: ""
        }
        mutableAction.value = Action.CloseSoftKeyboard
    }

    /**
     * 画面アクション
     */
    sealed class Action {
        /**
         * 検索実行要求
         */
        data class Search(val searchParam: SearchParam) : Action()

        /**
         * 検索テキストにフォーカス要求
         */
        object RequestSearchTextFocus : Action()

        /**
         * 画面を閉じる
         */
        object Cancel : Action()

        /**
         * ソフトキーボードを閉じる要求
         */
        object CloseSoftKeyboard : Action()
    }

    companion object {
        private val TAG = YLEcConnectFreeWordSearchViewModel::class.simpleName
    }
}
