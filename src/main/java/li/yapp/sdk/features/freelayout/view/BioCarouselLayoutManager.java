/*
 * A horizontal, non-reversed LinearLayoutManager that, when detached from its window, posts a
 * ViewRunnable carrying itself and the recycler to the main looper.
 */
package li.yapp.sdk.features.freelayout.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ViewRunnable;

/**
 * The layout manager of the bio cell's horizontal carousel. Once the carousel leaves the window,
 * its views are recycled.
 */
public final class BioCarouselLayoutManager extends LinearLayoutManager {
    /** All views were recycled after the carousel left the window. */
    public boolean viewsRecycled;

    public BioCarouselLayoutManager(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Posted rather than run at once, so it runs only after this detach call and the
        // superclass's own detach work have returned.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new ViewRunnable(7, this, recycler));
    }
}
