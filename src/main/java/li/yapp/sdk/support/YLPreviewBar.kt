/*
 * Lets an optional preview library control the navigation bar's debug button. resolve() reflects
 * on the companion of li.yapp.preview.view.YLPreviewNavigationBar. Any failure caught by
 * runCatching falls back to this class, whose version hides the debug icon, and the result is
 * cached.
 */
package li.yapp.sdk.support

import android.content.Context
import android.view.View
import li.yapp.sdk.databinding.NavigationBarBinding
import kotlin.reflect.full.companionObject

open class YLPreviewBar {

    open fun settingDebugButton(context: Context, binding: NavigationBarBinding, imageColor: Int) {
        binding.debugIcon.visibility = View.GONE
    }

    companion object {
        /**
         * libraryから注入
         */
        private var instance: YLPreviewBar? = null

        @JvmStatic
        fun resolve(): YLPreviewBar {
            return (instance ?: let {
                runCatching {
                    val navigationBarClass = Class.forName("li.yapp.preview.view.YLPreviewNavigationBar")
                    val clazz = navigationBarClass.kotlin
                    clazz.companionObject?.objectInstance as? YLPreviewBar
                }.getOrNull()
            } ?: YLPreviewBar()).also {
                 // Runs on every call, but after the first call it stores the same cached object
                 // again.
                 instance = it
            }
        }

        fun settingDebugButton(context: Context, binding: NavigationBarBinding, imageColor: Int) {
            resolve().settingDebugButton(context, binding, imageColor)
        }
    }
}
