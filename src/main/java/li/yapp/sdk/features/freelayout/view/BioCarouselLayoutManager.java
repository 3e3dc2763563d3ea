package li.yapp.sdk.features.freelayout.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ViewRunnable;

/**
 * The layout manager of the bio cell's horizontal carousel (named as the bio view holder's
 * carousel set-up names it). Once the carousel leaves the window, its views are recycled.
 */
public final class YLBioViewHolder$setupCarouselView$1$1 extends LinearLayoutManager {
    /** All views were recycled after the carousel left the window. */
    public boolean viewsRecycled;

    public YLBioViewHolder$setupCarouselView$1$1(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new ViewRunnable(7, this, recycler));
    }
}
