/*
 * Draws a filled, anti-aliased rounded rectangle and recomputes its shape whenever the drawable's
 * bounds change. With insetForPadding set, the shape shrinks by the shadow padding from
 * ShadowMetrics, and insetForRadius adds each corner's arc gap to both insets. The fields are
 * public, and changing them takes effect only after updateBounds runs again.
 */
package card;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Rounded-rectangle card background. padding holds the card's maximum elevation; with
 * insetForPadding the shape is drawn inside the shadow padding that elevation takes.
 */
public class RoundedBackground extends Drawable {
    public float radius;
    public float padding;
    public boolean insetForPadding;
    public boolean insetForRadius;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF shape = new RectF();

    public RoundedBackground(int color, float radius) {
        paint.setColor(color);
        this.radius = radius;
    }

    /** Recomputes the drawn shape from bounds, or from the current bounds when null. */
    public void updateBounds(Rect bounds) {
        // Null falls back to getBounds, so callers can refresh the shape after changing fields
        // without passing bounds.
        shape.set(bounds == null ? getBounds() : bounds);
        if (insetForPadding) {
            // For example, radius 8 gives (1 − 0.7071) × 8 ≈ 2.34 of extra inset per side.
            float corner = insetForRadius ? (float) ((1 - ShadowMetrics.DIAGONAL_FACTOR) * radius) : 0;
            // Both insets round up to whole pixels. With padding 4, radius 8 and insetForRadius,
            // the horizontal inset is ceil(6.34) = 7 and the vertical one is ceil(4 × 1.5 + 2.34)
            // = ceil(8.34) = 9.
            shape.inset((float) Math.ceil(padding + corner),
                    (float) Math.ceil(ShadowMetrics.verticalPadding(padding, radius, insetForRadius)));
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(shape, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
