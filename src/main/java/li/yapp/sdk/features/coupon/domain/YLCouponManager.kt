/*
 * Needs a Context to construct, and keeps no property for it.
 */
package li.yapp.sdk.features.coupon.domain

import android.content.Context

class YLCouponManager(
    context: Context,
)
