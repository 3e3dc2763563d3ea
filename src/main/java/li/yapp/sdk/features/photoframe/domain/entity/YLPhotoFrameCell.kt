package li.yapp.sdk.features.photoframe.domain.entity

import android.view.View
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * One frame of the photo-frame screen, read with Gson: its image URL, the message shared with a
 * photo taken in it, and its analytics event.
 */
class YLPhotoFrameCell(
    val url: String = "",
    val shareMessage: String = "",
    val analytics: YLAnalyticsEvent = YLAnalyticsEvent(),
) {
    @Transient
    val isSelected = MutableLiveData<Boolean>()

    @Transient
    var callback: CallBack? = null

    /** A tap on the cell's [view] selects it; the view's edges let the list scroll it into sight. */
    fun onClick(view: View) {
        callback?.onSelectFrame(this, view.left, view.right)
    }

    interface CallBack {
        fun onSelectFrame(cell: YLPhotoFrameCell, left: Int, right: Int)
    }
}
