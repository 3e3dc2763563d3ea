package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.UiRunnable

/** The EC-connect item grid; an empty result takes the whole width for its message. */
class YLEcConnectListFragment : Fragment() {
    @JvmField
    var spanCount = 2

    @JvmField
    var gridLayoutManager: GridLayoutManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = GridLayoutManager(inflater.context, spanCount)
        gridLayoutManager = layout
        return RecyclerView(inflater.context).apply { layoutManager = layout }
    }

    /** Shows the items found; the span count follows once the grid is laid out. */
    fun showItems(items: List<Any>) {
        view?.post(UiRunnable(5, this, items))
    }
}
