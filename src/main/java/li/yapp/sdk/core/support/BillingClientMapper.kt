package li.yapp.sdk.core.support

import android.content.Context

/** Maps the Play Billing client's results for the app's billing code. */
class BillingClientMapper(
    private val context: Context,
    private val billingClientSecurity: BillingClientSecurity,
) {
    /** Told of each purchase update; none registered drops the update. */
    @JvmField
    var billingUpdatesListener: BillingUpdatesListener? = null

    enum class BillingClientResultType { OK, USER_CANCELED, ITEM_ALREADY_OWNED, ITEM_NOT_OWNED, ERROR }

    interface BillingUpdatesListener {
        fun onPurchaseUpdated(resultType: BillingClientResultType, purchases: List<*>?)
    }

    companion object
}
