/*
 * Lets an optional preview library add entries to a root menu list and react to clicks on them. It
 * uses the same look-up-then-cache reflection as the other support classes, with a fallback that
 * does nothing. createRootItem builds a YLRouteitem and decides from its icon fields whether the
 * icon is shown.
 */
package li.yapp.sdk.support

import android.view.View
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry
import kotlin.reflect.full.companionObject

open class YLPreviewMore {
    /**
     * The fallback leaves rootItems unchanged.
     */
    open fun settingItems(application: BaseApplication, rootItems: ArrayList<YLRouteitem>) {}
    open fun onItemClick(application: BaseApplication, title: String?) {}

    companion object {
        /**
         * libraryから注入
         */
        private var instance: YLPreviewMore? = null

        @JvmStatic
        fun resolve(): YLPreviewMore {
            return (instance ?: let {
                runCatching {
                    val previewMoreUtilClass = Class.forName("li.yapp.preview.util.YLPreviewMoreUtil")
                    val clazz = previewMoreUtilClass.kotlin
                    clazz.companionObject?.objectInstance as? YLPreviewMore
                }.getOrNull()
            } ?: YLPreviewMore()).also {
                instance = it
            }
        }

        fun settingItems(application: BaseApplication, rootItems: ArrayList<YLRouteitem>) {
            resolve().settingItems(application, rootItems)
        }

        fun onItemClick(application: BaseApplication, title: String?) {
            resolve().onItemClick(application, title)
        }

        /**
         * Returns the same cached object as resolve().
         */
        @JvmStatic
        fun getYLPreviewMore(): YLPreviewMore {
            return resolve()
        }

        @JvmStatic
        fun createRootItem(title: String, iconUrl: String? = null, clss: Class<*>? = null, entry: YLEntry? = null): YLRouteitem {
            return YLRouteitem().apply {
                setTitle(title)
                // The icon resource is always 0 here, so visibility depends only on iconUrl.
                setIcon(0)
                setIconUrl(iconUrl)
                setClss(clss)
                setEntry(entry)
            }.apply {
                // The second apply runs after all setters, so it reads the final values. For
                // example, a null or "" iconUrl gives View.GONE, and any non-empty URL gives
                // View.VISIBLE.
                setIconVisibility(if(icon == 0 && (this.iconUrl.isNullOrEmpty()) ) View.GONE else View.VISIBLE)
            }
        }
    }
}
