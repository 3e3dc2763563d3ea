/*
 * Provides a do-nothing fallback for an optional tracking module, plus a companion that forwards
 * static calls to whichever implementation resolve() finds. resolve() looks up the companion
 * object of li.yapp.karte.YLKarteTrackerModule by reflection. If that class is missing, has no
 * companion, or its companion is not a YLKarteTracker, this base class is used instead. The chosen
 * object is stored in instance and returned on later calls. The fallback methods only log a
 * warning, and return false where a value is needed.
 */
package li.yapp.sdk.support

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import androidx.annotation.MainThread
import com.google.firebase.messaging.RemoteMessage
import kotlin.reflect.full.companionObject

open class YLKarteTracker {

    /**
     * The fallback reports disabled, so the companion isEnabled returns false whenever the module
     * was not found.
     */
    open fun isEnabled(context: Context): Boolean {
        Log.w(TAG, "isEnabled invoked $context")
        return false
    }

    open fun registerFCMToken(token: String?) {
        Log.w(TAG, "register FCM Token invoked")
    }

    open fun setup(context: Context) {
        Log.w(TAG, "setup invoked $context")
    }

    open fun dispose() {
        Log.w(TAG, "dispose invoked")
    }

    /**
     * The fallback does nothing here and, unlike the other methods, does not log.
     */
    @MainThread
    open fun onWebViewPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    }

    open fun track(context: Context, name: String, values: Map<String, Any>) {
        Log.w(TAG, "track(eventName: $name, values: $values) invoked $context")
    }

    open fun view(context: Context, name: String, values: Map<String, Any>) {
        Log.w(TAG, "view(viewName: $name, values: $values) invoked $context")
    }

    open fun identify(context: Context) {
        Log.w(TAG, "identify invoked $context")
    }

    /**
     * The fallback always returns false, so no message is reported as handled here.
     */
    open fun handleMessage(context: Context, message: RemoteMessage): Boolean {
        Log.w(TAG, "handleMessage invoked $context")
        return false
    }

    companion object {
        const val FEDERATION_NAME = "karte"
        private const val TAG = "YLKarteTracker"
        private var instance: YLKarteTracker? = null

        @JvmStatic
        fun resolve(): YLKarteTracker {
            return instance ?: run {
                // モジュールのコンパニオンオブジェクトが実装を持つ
                val tracker = try {
                    // Class.forName throws when the module is not on the classpath; the catch
                    // turns that into null so the fallback is used.
                    val karteTrackerClass = Class.forName("li.yapp.karte.YLKarteTrackerModule")
                    val clazz = karteTrackerClass.kotlin
                    // This gives null when the class has no companion or the companion is of
                    // another type, which also leads to the fallback.
                    clazz.companionObject?.objectInstance as? YLKarteTracker
                }
                catch (e: Exception) {
                    Log.d(TAG,e.message.toString())
                    null
                } ?: YLKarteTracker()
                // Once cached, this same object is returned on later calls, even if the lookup
                // would succeed later.
                instance = tracker
                tracker
            }
        }

        /**
         * This and the functions below only forward to the object from resolve(), so the first one
         * called triggers the lookup.
         */
        fun isEnabled(context: Context): Boolean {
            return resolve().isEnabled(context)
        }

        fun registerFCMToken(token: String?) {
            resolve().registerFCMToken(token)
        }

        fun dispose() {
            resolve().dispose()
        }

        @MainThread
        fun onWebViewPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            resolve().onWebViewPageStarted(view, url, favicon)
        }

        fun setup(context: Context) {
            resolve().setup(context)
        }

        fun track(context: Context, name: String, values: Map<String, Any>) {
            resolve().track(context, name, values)
        }

        fun view(context: Context, name: String, values: Map<String, Any>) {
            resolve().view(context, name, values)
        }

        fun identify(context: Context) {
            resolve().identify(context)
        }

        fun handleMessage(context: Context, message: RemoteMessage): Boolean {
            return resolve().handleMessage(context,message)
        }
    }
}
