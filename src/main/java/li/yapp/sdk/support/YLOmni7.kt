/*
 * Defines a module contract for a WebView JavaScript interface plus setup and dispose. A companion
 * finds the implementation by reflection on the companion of li.yapp.omni7.YLOmni7Module. Unlike
 * the similar lookups here, there is no fallback: resolve() returns null when the module is
 * missing, so each companion call does nothing or returns null. A failed lookup is not cached, so
 * the reflection is retried on every call.
 */
package li.yapp.sdk.support

import android.content.Context
import android.webkit.WebView
import kotlin.reflect.full.companionObject

interface YLOmni7 {

    fun getWebViewJavascriptInterface(webView: WebView): ModuleWebViewJavascriptInterface
    fun setup(context: Context)
    fun dispose()

    companion object {
        /**
         * libraryから注入
         */
        private var instance: YLOmni7? = null

        @JvmStatic
        fun resolve(): YLOmni7? {
            return instance ?: let {
                try {
                    val omni7Class = Class.forName("li.yapp.omni7.YLOmni7Module")
                    val clazz = omni7Class.kotlin
                    (clazz.companionObject?.objectInstance as? YLOmni7)?.also {
                        instance = it
                    }
                }
                catch (e: Exception) {
                    null
                }
            }
        }

        fun getWebViewJavascriptInterface(webView: WebView): ModuleWebViewJavascriptInterface? {
            return resolve()?.getWebViewJavascriptInterface(webView)
        }

        fun setup(context: Context) {
            resolve()?.setup(context)
        }

        fun dispose() {
            resolve()?.dispose()
        }
    }
}
