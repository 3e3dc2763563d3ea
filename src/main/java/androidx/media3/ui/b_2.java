package androidx.media3.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/** The player controls' time bar; its scrubber hides ({@code l0}) and scales by {@code k0}. */
public class b_2 extends View {
    public final ValueAnimator j0 = ValueAnimator.ofFloat(0f, 1f);
    /** The scrubber is hidden. */
    public boolean l0;
    /** The scrubber's scale. */
    public float k0 = 1f;
    /** The bar's bounds. */
    public final Rect d = new Rect();

    public b_2(Context context) {
        super(context);
    }
}
