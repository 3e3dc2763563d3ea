/*
 * Holds the display state of one coupon detail cell: the coupon, fixed constructor values (texts,
 * View visibility constants, dates, countdown numbers, web links) and a DesignConfig of colors.
 * Every visibility field defaults to View.GONE, so a part stays hidden unless the caller sets it.
 * Values that can change after creation are MutableLiveData properties in the class bodies. These
 * start empty and must be set before observers receive anything.
 */
package li.yapp.sdk.features.coupon.domain

import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.core.util.YLISO8601Date
import java.util.Date

/**
 * Body properties are not part of the data class's equals, hashCode, toString or copy. A copy
 * therefore gets new, empty LiveData instances and does not share the original's.
 */
data class YLCouponDetailCell(
    val coupon: YLCoupon,

    val margin: Int = 0,

    val imageUrl: String = "",
    val imageVisibility: Int = View.GONE,

    val titleBackgroundUrl: String = "",
    val textOnlyImageVisibility: Int = View.GONE,

    val title: String = "",
    val titleVisibility: Int = View.GONE,

    val favoriteVisibility: Int = View.GONE,

    val expiration: YLISO8601Date? = null,

    val expirationLabel: String = "",
    val expirationLabelVisibility: Int = View.GONE,

    val expirationDateVisibility: Int = View.GONE,

    val isUsed: Boolean = false,

    val usedLabelVisibility: Int = View.GONE,
    val usedDateVisibility: Int = View.GONE,

    val confirmationTitle: String = "",
    val confirmationSubTitle: String = "",
    val confirmationMessage: String = "",

    val useButtonText: String = "",

    val cancelButtonText: String = "",

    val isCountdown: Boolean = false,

    val isCountdownStarted: Boolean = false,
    val countdownContainerVisibility: Int = View.GONE,
    val countdownStartedDate: Date? = null,

    val countdownTime: Int = 0,
    val countdownRemainTime: Int = 0,
    val countdownRemainVisibility: Int = View.GONE,

    val nowDate: Date? = null,

    val barcodeImageUrl: String = "",
    val barcodeVisibility: Int = View.GONE,

    val dividerVisibility: Int = View.GONE,

    val couponCode: String = "",
    val couponCodeVisibility: Int = View.GONE,
    val couponCodeTextVisibility: Int = View.GONE,

    val isQrCoupon: Boolean = false,

    val useButtonEnabled: Boolean = true,

    val webLinks: List<WebLink> = listOf(),

    val designConfig: DesignConfig
) {
    // Uses the same View visibility constants as the constructor fields, but as observable values
    // that can change while the cell is shown.
    val expirationContainerVisibility = MutableLiveData<Int>()
    val expirationDate = MutableLiveData<String>()

    val usedDate = MutableLiveData<String>()
    val usedLabelText = MutableLiveData<String>()

    // The use button's text and enabled flag are fixed at construction, while its visibility,
    // alpha and elevation can change later through these.
    val useButtonVisibility = MutableLiveData<Int>()
    val useButtonAlpha = MutableLiveData<Float>()

    // Holds display text, separate from the integer countdownTime and countdownRemainTime fields.
    val countdownRemain = MutableLiveData<String>()

    val closeVisibility = MutableLiveData<Int>()
    val startDateWaitTextVisibility = MutableLiveData<Int>()

    val useButtonElevation = MutableLiveData<Float>()

    // Element type of webLinks; two links are equal when label, href and type all match.
    data class WebLink(
        val label: String,
        val href: Uri,
        val type: String
    )

    data class DesignConfig(
        val containerBackgroundColor: Int = 0,

        val titleBackgroundColor: Int = 0,
        val titleColor: Int = 0,
        val titleNoImageColor: Int = 0,

        val expirationBackgroundColor: Int = 0,
        val expirationLabelColor: Int = 0,
        val expirationLongDateColor: Int = 0,
        val expirationShortDateColor: Int = 0,

        val usedLabelColor: Int = 0,
        val usedDateColor: Int = 0,

        val useButtonBackgroundColor: Int = 0,
        val useButtonTextColor: Int = 0,

        val confirmationTextColor: Int = 0,
        val confirmationNoticeColor: Int = 0,

        val countdownCouponCodeColor: Int = 0,
        val countdownCopyColor: Int = 0,
        val countdownLongTimeColor: Int = 0,
        val countdownShortTimeColor: Int = 0,

        val startDateWaitTextColor: Int = 0,

        val webLinkButton: List<WebLinkButton> = listOf()
    ) {
        // As in the outer class, these body properties are left out of DesignConfig's equals and
        // copy.
        val expirationDateColor = MutableLiveData<Int>()
        val countdownTimeColor = MutableLiveData<Int>()

        data class WebLinkButton(val backgroundColor: Int, val textColor: Int)
    }
}
