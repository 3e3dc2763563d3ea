package li.yapp.sdk.features.coupon.domain

/** A coupon of the coupon feed. */
data class YLCoupon(val id: String)
