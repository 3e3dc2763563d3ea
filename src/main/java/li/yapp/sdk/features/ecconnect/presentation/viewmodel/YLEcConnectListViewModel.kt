package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam

/** The view model of the EC-connect item list; its search conditions are shared with the search screens. */
class YLEcConnectListViewModel : ViewModel() {
    companion object {
        private val mutableSearchParam = MutableLiveData(SearchParam())

        /** The list's current search conditions. */
        val searchParam: LiveData<SearchParam> = mutableSearchParam

        /** A search screen hands the list its new conditions; the list searches with them. */
        fun updateSearchParam(searchParam: SearchParam) {
            mutableSearchParam.value = searchParam
        }
    }
}
