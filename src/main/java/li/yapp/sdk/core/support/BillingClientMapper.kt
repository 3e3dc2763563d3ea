/*
 * Creates its billing client at construction, passing this mapper into BillingResultListener. A
 * purchase update is handed on to billingUpdatesListener as a BillingClientResultType together
 * with the purchases. billingClientSecurity is not kept.
 */
package li.yapp.sdk.core.support

import android.content.Context
import app.callbacks.BillingResultListener
import com.android.billingclient.api.BillingClient

/** Maps the Play Billing client's results for the app's billing code. */
class BillingClientMapper(
    private val context: Context,
    billingClientSecurity: BillingClientSecurity,
) {
    /** Told of each purchase update; none registered drops the update. */
    @JvmField
    var billingUpdatesListener: BillingUpdatesListener? = null

    /** The billing client; its purchase updates come back through [BillingResultListener]. */
    val billingClient = BillingClient(context, BillingResultListener(0, this))

    /**
     * The five outcomes passed to onPurchaseUpdated; the purchases list may be null and is
     * untyped, so receivers must check it and cast its elements.
     */
    enum class BillingClientResultType { OK, USER_CANCELED, ITEM_ALREADY_OWNED, ITEM_NOT_OWNED, ERROR }

    interface BillingUpdatesListener {
        fun onPurchaseUpdated(resultType: BillingClientResultType, purchases: List<*>?)
    }

    companion object
}
