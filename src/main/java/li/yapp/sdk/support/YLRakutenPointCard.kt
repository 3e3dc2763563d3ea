/*
 * Exposes an optional point-card module through static companion calls: login dialogs, a barcode
 * screen intent, logout, login state and an enabled flag. resolve() reflects on the companion of
 * li.yapp.rakutenpointcard.YLRakutenPointCardModule and catches any Exception. Otherwise it falls
 * back to this class, and it caches whichever object it gets. The fallback reports disabled and
 * not logged in, returns null for the dialogs and the intent, and only logs in initialize and
 * logout. Callers of the companion functions therefore see these results whenever the module is
 * absent.
 */
package li.yapp.sdk.support

import android.content.Context
import android.content.Intent
import android.util.Log
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import kotlin.reflect.full.companionObject

open class YLRakutenPointCard {
    open fun initialize(context: Context) {
        Log.d(TAG, "initialize $context")
    }

    /**
     * Null means there is no dialog to show when the module is absent.
     */
    open fun getConfirmLoginDialog(context: Context): YLMessageDialog? {
        return null
    }

    open fun getNotLoginDialog(context: Context): YLMessageDialog? {
        return null
    }

    /**
     * Null means there is no barcode screen to start; callers have to check before launching.
     */
    open fun newBarcodeIntent(context: Context): Intent? {
        Log.d(TAG, "newBarcodeIntent $context")
        return null
    }

    open fun logout() {
        Log.d(TAG, "logut")
    }

    open fun isLoggedIn(): Boolean {
        return false
    }

    /**
     * Open so the module can override it; the fallback keeps false.
     */
    open var enabled: Boolean = false

    companion object {
        private val TAG = "YLRakutenPointCard"

        /**
         * libraryから注入
         */
        private var instance: YLRakutenPointCard? = null

        @JvmStatic
        fun resolve(): YLRakutenPointCard {
            return (instance ?: let {
                try {
                    val pointCardClass = Class.forName("li.yapp.rakutenpointcard.YLRakutenPointCardModule")
                    val clazz = pointCardClass.kotlin
                    clazz.companionObject?.objectInstance as? YLRakutenPointCard
                }
                catch (e: Exception) {
                    null
                }
            } ?: YLRakutenPointCard()).also {
                instance = it
            }
        }

        /**
         * This is a getter, not a stored copy, so each read asks the resolved object and reflects
         * any change to its enabled value.
         */
        val enabled: Boolean
            get() = resolve().enabled

        fun initialize(context: Context) {
            resolve().initialize(context)
        }

        fun getConfirmLoginDialog(context: Context): YLMessageDialog? {
            return resolve().getConfirmLoginDialog(context)
        }

        fun getNotLoginDialog(context: Context): YLMessageDialog? {
            return resolve().getNotLoginDialog(context)
        }

        fun newBarcodeIntent(context: Context): Intent? {
            return resolve().newBarcodeIntent(context)
        }

        fun logout() {
            resolve().logout()
        }

        fun isLoggedIn(): Boolean {
            return resolve().isLoggedIn()
        }
    }
}
