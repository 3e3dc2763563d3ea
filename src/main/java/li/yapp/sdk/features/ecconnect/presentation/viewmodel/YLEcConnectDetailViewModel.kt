/*
 * Keeps one item's favourite flag and calls FavoriteUseCase in viewModelScope, so requests stop
 * when the view model is cleared. The screen registers a Callback, which offers a way to show a
 * favourite error. A Factory lets ViewModelProvider build the view model with the use case and the
 * item id.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

/** The view model of an EC-connect item's detail screen: the item's favourite flag. */
class YLEcConnectDetailViewModel(
    val favoriteUseCase: FavoriteUseCase,
    val itemId: String,
) : ViewModel() {
    /** Whether the item is a favourite; null while unknown. */
    val isFavorite = MutableLiveData<Boolean>()

    /**
     * Must be set before anything calls it. Reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: Callback

    /** Reads the flag from the backend's favourites; it stays unknown when that fails. */
    fun loadFavoriteStatus() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so the value can be set directly.
            // Example: ids ["a", "b"] with itemId "b" gives true. On failure the value is left
            // unchanged.
            favoriteUseCase.getFavoriteIds().onSuccess { isFavorite.value = itemId in it }
        }
    }

    fun onFavoriteClick() {
        // A ChangeFavoriteStatusCoroutine is built with this view model and run inside
        // viewModelScope on every click.
        viewModelScope.launch { ChangeFavoriteStatusCoroutine(this@YLEcConnectDetailViewModel).changeFavoriteStatus() }
    }

    interface Callback {
        fun showFavoriteErrorSnackbar()
    }

    class Factory(private val favoriteUseCase: FavoriteUseCase, private val itemId: String) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked because create always returns this one view model type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = YLEcConnectDetailViewModel(favoriteUseCase, itemId) as T
    }
}
