/*
 * Shows the items found for the list's shared search conditions in a RecyclerView grid. The view
 * model, built from the component's search repository, searches again whenever the conditions
 * change. Each result replaces the adapter's items and is passed to showItems, which posts a
 * UiRunnable with this fragment and the items to the view. Tapping an item puts its detail in the
 * activity's container and adds that step to the back stack.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.UiRunnable
import li.yapp.YappliApplication
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.domain.entity.SearchItem
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel

/** The EC-connect item grid, searched with the list's conditions; an empty result uses one span. A tapped item opens its detail. */
class YLEcConnectListFragment : Fragment() {
    @JvmField
    var spanCount = 2

    @JvmField
    var gridLayoutManager: GridLayoutManager? = null

    private lateinit var viewModel: YLEcConnectListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // get() fetches the repository from the component's provider, and the factory hands it to
        // the view model.
        val factory = YLEcConnectListViewModel.Factory(YappliApplication.component.ecConnectSearchRepository.get())
        viewModel = ViewModelProvider(this, factory)[YLEcConnectListViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Takes spanCount as it is now, so changing the field later affects only grids built after
        // that.
        val layout = GridLayoutManager(inflater.context, spanCount)
        gridLayoutManager = layout
        val adapter = ItemAdapter { openDetail(it) }
        // Tied to the view's lifecycle, so results stop reaching a destroyed view, and a new view
        // receives the latest result again.
        viewModel.items.observe(viewLifecycleOwner) {
            // The adapter gets the items first, so the grid holds them before showItems posts its
            // work.
            adapter.items = it
            showItems(it)
        }
        return RecyclerView(inflater.context).apply {
            layoutManager = layout
            this.adapter = adapter
        }
    }

    /** Shows the items found; the span count follows once the grid is laid out. */
    fun showItems(items: List<Any>) {
        // view is null before onCreateView and after onDestroyView, and then nothing is posted.
        // Otherwise post runs the runnable later on the UI thread, not inside this call.
        view?.post(UiRunnable(5, this, items))
    }

    private fun openDetail(item: SearchItem) {
        // Uses the parent manager and the activity's shared container id, so the detail takes the
        // list's place and Back returns to the list.
        parentFragmentManager.beginTransaction()
            .replace(R.id.ec_connect_container, YLEcConnectDetailFragment.newInstance(item.id))
            .addToBackStack(null).commit()
    }

    /**
     * Shows each item's name in a TextView cell.
     */
    private class ItemAdapter(private val onClick: (SearchItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<SearchItem> = emptyList()
            set(value) {
                field = value
                // Any new list rebinds every cell.
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val cell = TextView(parent.context).apply {
                // 16 dp in pixels, for example 48 at density 3.0.
                val padding = (16 * parent.resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            }
            return object : RecyclerView.ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = item.name
            // Each rebind replaces the listener, so a recycled cell opens its current item.
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }
}
