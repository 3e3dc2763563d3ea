/*
 * Replaces a view's background with a new GradientDrawable built from a ShapeAppearance.
 */
package li.yapp.sdk.features.form2.presentation.view.util.binding

import android.graphics.drawable.GradientDrawable
import android.view.View
import li.yapp.sdk.features.form2.domain.entity.appearance.ShapeAppearance

/** Draws the shape as the view's background. */
fun View.setBackgroundShape(shape: ShapeAppearance) {
    background = GradientDrawable().apply {
        setColor(shape.backgroundColor)
        // borderWidth and cornerRadius are used as pixels, with no density scaling here.
        setStroke(shape.borderWidth, shape.borderColor)
        cornerRadius = shape.cornerRadius
    }
}
