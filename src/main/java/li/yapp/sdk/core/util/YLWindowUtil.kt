/*
 * @JvmStatic lets Java call the method on YLWindowUtil directly; the width comes from the
 * resources' current display metrics.
 */
package li.yapp.sdk.core.util

import android.content.Context

object YLWindowUtil {
    /** The width of the app's display in pixels. */
    @JvmStatic
    fun getApplicationDisplayWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
