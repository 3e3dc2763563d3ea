/*
 * Runs the free-word search screen over YLEcConnectFreeWordSearchViewModel, which holds the search
 * text, the keyword history and the visibility state. On first creation the view model is set up
 * from the list's current SearchParam, so the field opens with the word already searched. The view
 * pushes user input into the view model and renders its LiveData, with guards on both sides so the
 * two-way text binding does not loop. One-shot Actions from the view model either close the screen
 * or move the keyboard focus. Closing pops this fragment off the back stack and returns to the
 * screen below.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.YappliApplication
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel.Action
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel

/** The free-word search over the EC-connect list: the search text and the latest searched words. */
class YLEcConnectFreeWordSearchFragment : Fragment() {
    lateinit var viewModel: YLEcConnectFreeWordSearchViewModel
        private set
    private lateinit var searchText: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the view model from the fragment's resources and the component's history
        // repository. The cast is unchecked because create always returns this one type.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = YLEcConnectFreeWordSearchViewModel(
                resources, YappliApplication.component.ecConnectFreeWordSearchRepository(),
            ) as T
        }
        viewModel = ViewModelProvider(this, factory)[YLEcConnectFreeWordSearchViewModel::class.java]
        // A recreated fragment does not call setup again, so a kept view model keeps what the user
        // typed instead of being reset to the list's word.
        if (savedInstanceState == null) {
            // Falls back to an empty SearchParam, with a null freeWord, when the shared conditions
            // have no value.
            viewModel.setup(YLEcConnectListViewModel.searchParam.value ?: SearchParam())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_ec_connect_free_word_search, container, false)
        searchText = root.findViewById<EditText>(R.id.free_word_search_text)!!
        val deleteIcon = root.findViewById<View>(R.id.free_word_delete_icon)!!
        val emptyMessage = root.findViewById<View>(R.id.free_word_empty_message)!!
        // A tapped history row hands its keyword to the view model.
        val adapter = HistoryAdapter { viewModel.onHistoryItemClick(it) }
        root.findViewById<RecyclerView>(R.id.free_word_histories)!!.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // Every scroll-state change of the history list, such as
            // RecyclerView.SCROLL_STATE_DRAGGING, is reported to the view model.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) =
                    viewModel.onHistoryListScrollStateChanged(newState)
            })
        }

        viewModel.searchText.observe(viewLifecycleOwner) {
            // Sets the text only when it differs, because setText fires afterTextChanged below,
            // which would write the same value back to the LiveData.
            if (searchText.text.toString() != it) searchText.setText(it)
        }
        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The mirror guard. An equal value is not written, so each change crosses each
                // side once. Example: typing "ab" sets the LiveData to "ab", and the observer then
                // finds equal text and stops.
                if (viewModel.searchText.value != s.toString()) viewModel.searchText.value = s.toString()
            }
        })
        // The view model's return value tells the EditText whether the editor action, such as the
        // IME search key, was handled.
        searchText.setOnEditorActionListener { _, actionId, _ -> viewModel.onEditorAction(actionId) }
        viewModel.histories.observe(viewLifecycleOwner) { adapter.setHistories(it) }
        viewModel.emptyMessageVisible.observe(viewLifecycleOwner) {
            emptyMessage.visibility = if (it) View.VISIBLE else View.GONE
        }
        // The view model hands over a View visibility constant directly: VISIBLE, INVISIBLE or
        // GONE.
        viewModel.deleteIconVisibility.observe(viewLifecycleOwner) { deleteIcon.visibility = it }
        viewModel.searchTextEditPaddingEnd.observe(viewLifecycleOwner) {
            // Only the end padding changes. It is relative to layout direction, so in a
            // right-to-left layout it is the left side.
            searchText.setPaddingRelative(searchText.paddingStart, searchText.paddingTop, it, searchText.paddingBottom)
        }
        deleteIcon.setOnClickListener { viewModel.onTextDeleteClick() }
        root.findViewById<View>(R.id.free_word_cancel)!!.setOnClickListener { viewModel.onCancelClick() }
        // A tap on the bare background, outside any clickable child, is reported separately from
        // the cancel button.
        root.setOnClickListener { viewModel.onBackgroundClick() }
        // Observed after every view and listener is wired, so an action delivered once the view
        // starts finds them ready.
        viewModel.action.observe(viewLifecycleOwner) { onAction(it) }
        return root
    }

    /** Without an enter animation, the enter transition ends once the screen shows. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only on first creation, so a recreated view does not report the transition end again.
        if (savedInstanceState == null) viewModel.onEndEnterTransitionAnimation()
    }

    private fun onAction(action: Action) {
        // Fetched once before the when, for the two keyboard actions.
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        when (action) {
            // The list already has the new conditions (YLEcConnectListViewModel.updateSearchParam).
            is Action.Search, Action.Cancel -> close()
            Action.RequestSearchTextFocus -> {
                // Focus comes first, because the soft keyboard serves the focused view.
                searchText.requestFocus()
                // SHOW_IMPLICIT marks this as an implicit request rather than one the user asked
                // for explicitly.
                inputMethodManager.showSoftInput(searchText, InputMethodManager.SHOW_IMPLICIT)
            }
            // The field's window token identifies whose keyboard to hide. Flags 0 adds no extra
            // conditions.
            Action.CloseSoftKeyboard -> inputMethodManager.hideSoftInputFromWindow(searchText.windowToken, 0)
        }
    }

    private fun close() {
        // Skipped after the state is saved, where popping the back stack throws
        // IllegalStateException. Also skipped when the fragment is not attached, so it has no
        // parent fragment manager.
        if (!isStateSaved && isAdded) {
            // The view model is told before the pop is queued.
            viewModel.onStartReturnTransitionAnimation()
            // The pop is queued and runs later on the main thread, bringing back the fragment that
            // was replaced.
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Shows each keyword as a TextView row.
     */
    private class HistoryAdapter(private val onClick: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var histories: List<String> = emptyList()

        fun setHistories(histories: List<String>) {
            this.histories = histories
            // The whole list is replaced at once, so every row is rebound.
            notifyDataSetChanged()
        }

        override fun getItemCount() = histories.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // 16 dp in pixels. toInt truncates, so density 2.0 gives 32 and density 1.33 gives
                // 21 (21.28).
                val padding = (16 * parent.resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val history = histories[position]
            (holder.itemView as TextView).text = history
            // Each bind sets a fresh listener capturing this row's keyword, so a recycled row
            // reports its current keyword.
            holder.itemView.setOnClickListener { onClick(history) }
        }
    }
}
