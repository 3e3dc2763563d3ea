/*
 * Loads the shop screen's shops from YLService. The JSON is parsed with Gson on the IO dispatcher
 * and turned into YLShopData using the user's location. The resulting cells are kept, and the
 * favourite, nearest and prefecture slices are derived from them on each call. Results reach the
 * fragment through shopData and requestFailed, and finished favourite changes go through the
 * CallBack. location must be set before requestShop is called.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.model.api.YLService

/** The view model of the shop screen: the shops from the backend and their favourite flags. */
class YLShopViewModel(
    val favoriteUseCase: FavoriteUseCase,
    private val service: YLService,
    private val gson: Gson,
) : ViewModel() {

    /**
     * The one source of every slice below; only a successful requestShop replaces it.
     */
    var cells: List<YLShopCell> = emptyList()
    /**
     * Set by the fragment on each view creation.
     */
    var callBack: CallBack? = null
    /** The user's position, for the distances and the nearest shops; null when unknown. */
    var location: Location? = null
    val shopData = MutableLiveData<YLShopData>()
    /** Set when the shops could not be had (no answer, an error answer, or one that can't be read). */
    val requestFailed = MutableLiveData<Boolean>()

    /** Loads the shops, then their favourite flags. */
    fun requestShop() {
        viewModelScope.launch {
            val data = try {
                withContext(Dispatchers.IO) {
                    gson.fromJson(service.getShop().string(), YLShopJSON::class.java).toShopData(location)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that clearing the view model stops the coroutine
                // instead of reporting a failure.
                if (e is CancellationException) throw e
                // On failure the previous cells and shopData stay as they were.
                requestFailed.value = true
                return@launch
            }
            // Set before shopData so that observers calling favoriteCells and the other slices see
            // the new shops.
            cells = data.cells
            shopData.value = data
            // The favourite flags are applied after the shops are posted, in the same coroutine.
            reflectFavoriteCoroutine(this@YLShopViewModel)
        }
    }

    fun reflectFavorite() {
        viewModelScope.launch { reflectFavoriteCoroutine(this@YLShopViewModel) }
    }

    /**
     * The shops whose flag is set, in feed order.
     */
    fun favoriteCells() = cells.filter { it.isFavorite }

    /** The shops with a known distance, nearest first, at most [NEAREST_COUNT]. */
    fun nearestCells() = cells.filter { it.locationDistance != null }
        .sortedBy { it.locationDistance!!.distance }
        .take(NEAREST_COUNT)

    /** Every shop, grouped by prefecture in the order the prefectures first appear. */
    fun prefCells() = cells.groupBy { it.prefecture }.values.flatten()

    /** The shops of the section [cell] belongs to. */
    fun getSectionCells(cell: YLShopListCell): List<YLShopCell> = when (cell.sectionType) {
        // Every section is recomputed from the current cells, not cached, so changed favourite
        // flags show up.
        YLShopListCell.SectionType.Favorite -> favoriteCells()
        YLShopListCell.SectionType.Nearest -> nearestCells()
        // Picks the shops sharing the tapped row's prefecture.
        YLShopListCell.SectionType.Pref -> cells.filter { it.prefecture == cell.shop.prefecture }
    }

    interface CallBack {
        /**
         * Called with the shop id and its new flag once a favourite change has finished.
         */
        fun finishFavorite(id: String, isFavorite: Boolean)
    }

    class Factory(
        private val favoriteUseCase: FavoriteUseCase,
        private val service: YLService,
        private val gson: Gson,
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast holds because this factory only ever builds YLShopViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = YLShopViewModel(favoriteUseCase, service, gson) as T
    }

    companion object {
        /**
         * Caps the nearest section. For example, shops at 900, 120, 5000 and 40 metres list as 40,
         * 120 and 900.
         */
        const val NEAREST_COUNT = 3
    }
}
