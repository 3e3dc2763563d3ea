/*
 * Searches EC-connect items for search conditions held in the companion object. Every list view
 * model and the search screens therefore share one SearchParam stream for the life of the process.
 * Each new SearchParam starts a fresh search through switchMap, and the latest result is exposed
 * as items.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import li.yapp.sdk.features.ecconnect.data.YLEcConnectSearchRepository
import li.yapp.sdk.features.ecconnect.domain.entity.SearchItem
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam

/** The view model of the EC-connect item list; its search conditions are shared with the search screens. */
class YLEcConnectListViewModel(private val searchRepository: YLEcConnectSearchRepository) : ViewModel() {
    /** The items found with [searchParam], searched again whenever it changes; none when the search fails. */
    val items: LiveData<List<SearchItem>> = searchParam.switchMap {
        // switchMap drops the previous conditions' LiveData, so only the newest search's result
        // reaches items. The liveData block runs only while items has active observers.
        liveData { emit(searchRepository.search(it).getOrDefault(emptyList())) }
    }

    class Factory(private val searchRepository: YLEcConnectSearchRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = YLEcConnectListViewModel(searchRepository) as T
    }

    companion object {
        /**
         * Starts with an empty SearchParam, so searchParam.value is set from the start and a list
         * searches at once.
         */
        private val mutableSearchParam = MutableLiveData(SearchParam())

        /** The list's current search conditions. */
        val searchParam: LiveData<SearchParam> = mutableSearchParam

        /** A search screen hands the list its new conditions; the list searches with them. */
        fun updateSearchParam(searchParam: SearchParam) {
            // setValue must be called on the main thread. Observers receive only the latest
            // conditions.
            mutableSearchParam.value = searchParam
        }
    }
}
