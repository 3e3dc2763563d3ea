/*
 * A View that carries the scrubber fields: a value animator from 0 to 1, a hidden flag, a scale
 * that starts at 1, and a bounds rect.
 */
package playerui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/** The player controls' time bar; its scrubber hides ({@code l0}) and scales by {@code k0}. */
public class DefaultTimeBar extends View {
    public final ValueAnimator j0 = ValueAnimator.ofFloat(0f, 1f);
    /** The scrubber is hidden. */
    public boolean l0;
    /** The scrubber's scale. */
    public float k0 = 1f;
    /** The bar's bounds. */
    public final Rect d = new Rect();

    public DefaultTimeBar(Context context) {
        super(context);
    }
}
