/*
 * Keeps the category choice of the EC-connect category screen in a CategorySelector. A tap on a
 * parent row posts a UiRunnable, carrying this view model and the tapped cell, to the main looper.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.UiRunnable
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryParentCell

/** The child categories of the parent category chosen on the EC-connect category screen. */
class YLEcConnectCategoryChildViewModel : ViewModel() {

    /** Keeps the chosen category; [isChild] says whether it is a child category. */
    class CategorySelector {
        /**
         * Null until a category is chosen.
         */
        val selected = MutableLiveData<QueryParamInfo.SingleSelectionParam?>()
        var isChild = false
            private set

        fun selectCategory(category: QueryParamInfo.SingleSelectionParam, isChild: Boolean) {
            // isChild is set before the LiveData value, so an observer that reads isChild when
            // notified sees the flag matching the new category.
            this.isChild = isChild
            selected.value = category
        }
    }

    @JvmField
    val categorySelector = CategorySelector()

    /** A tapped parent row selects its category (on the main thread). */
    fun onParentCellClick(cell: YLEcConnectCategoryParentCell) {
        // Posting defers the work to a later main-thread message, even when the tap is already on
        // the main thread.
        Handler(Looper.getMainLooper()).post(UiRunnable(6, this, cell))
    }

    companion object
}
