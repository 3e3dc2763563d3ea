/*
 * A ViewPager2 whose adapter claims Int.MAX_VALUE pages and maps each one onto images by
 * remainder; a CommandRunnable posted with the adapter and pager runs once the pager is attached.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.callbacks.CommandRunnable

/** The point card screen; its background images page round endlessly. */
class YLPointCardFragment : Fragment() {

    /**
     * Read only in onCreateView, so it must be set before the view is created; later changes reach
     * no existing pager.
     */
    var images: List<Int> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewPager = ViewPager2(inflater.context)
        val adapter = BackgroundImageAdapter(images)
        viewPager.adapter = adapter
        // Starts near the middle so that it can page either way.
        viewPager.post(CommandRunnable(8, adapter, viewPager))
        return viewPager
    }

    /** Shows the background colours (or images) round and round. */
    class BackgroundImageAdapter(val images: List<Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * An empty list gives no pages, which also keeps the remainder below from dividing by
         * zero.
         */
        override fun getItemCount() = if (images.isEmpty()) 0 else Int.MAX_VALUE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                // ViewPager2 requires pages that fill it, which MATCH_PARENT params provide.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }) {}

        /**
         * Each entry is used as a colour int: with 3 entries, position 1000000 shows images[1].
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ImageView).setBackgroundColor(images[position % images.size])
        }
    }

    companion object
}
