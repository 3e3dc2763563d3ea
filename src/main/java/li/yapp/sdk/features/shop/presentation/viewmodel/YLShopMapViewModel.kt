/*
 * Holds the state behind a shop map screen as LiveData and plain fields: the shop entries, the
 * selected index, the starting map bounds and zoom, and the visibility and color values. setCells
 * is the entry point. It derives the starting bounds from the first shop's location, records the
 * selection and background color, and then publishes the use case's sorted list, which the
 * accessors read.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.graphics.Color
import android.location.Location
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase

class YLShopMapViewModel constructor(
    private val useCase: YLShopMapUseCase
) : ViewModel() {

    // 表示しているデータ達
    val cells: MutableLiveData<List<YLShopDetailData>> = MutableLiveData()

    // map
    var initialBounds : LatLngBounds? = null
    val defaultZoomLevel = 13f
    var zoomLevel = defaultZoomLevel
    var signature = "" // マップ更新情報判別記号
    var currentIndex = 0

    var mapVisibility : MutableLiveData<Int> = MutableLiveData()
    var shopListVisibility : MutableLiveData<Int> = MutableLiveData()
    var emptyMessageVisibility : MutableLiveData<Int> = MutableLiveData()
    val fakeViewBackgroundColor = MutableLiveData<Int>()
    data class DesignConfig(
        val contentBackgroundColor : MutableLiveData<Int> = MutableLiveData()
    )
    // デザイン周り
    var designConfig = DesignConfig()

    init {

        mapVisibility.value = View.INVISIBLE
        emptyMessageVisibility.value = View.GONE
        shopListVisibility.value = View.VISIBLE
    }

    fun setDesignConfig(applicationDesignConfig: Map<String, String>){
        // Applied only when the key exists; Color.parseColor throws IllegalArgumentException on a
        // string it cannot parse.
        applicationDesignConfig["tableview-background-color"]?.let {
            designConfig.contentBackgroundColor.value = Color.parseColor(it)
        }

    }

    fun setShopListVisibility(isShow: Boolean) {
        shopListVisibility.value = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 全てのMarkerを消す
     */
    fun clearAllMarker() {
        cells.value?.forEach {
            it.marker?.remove()
        }
    }

    fun getCell(position: Int) : YLShopDetailData? {
        return cells.value?.get(position)
    }

    fun getCurrentCell() : YLShopDetailData? {
        return cells.value?.get(
            currentIndex
        )
    }

    /**
     * Gives -1 both when no list has been set and when no entry has this id.
     */
    fun getIndex(id: String): Int {
        return cells.value?.indexOfFirst { it.id == id } ?: -1
    }

    fun setCells(cells: List<YLShopCell>, selectionIndex: Int = 0) {
        // Cleared first so that a list with one entry, or whose first entry has no location,
        // leaves no bounds; an empty list changes nothing else.
        initialBounds = null
        if (cells.isNotEmpty()) {
            if(cells[0].latLng != null && cells.size > 1) {
                // 先頭の地点を中心に、近くの地点が収まる表示範囲を求める
                val latLng = cells[0].latLng !!
                // The first point itself sorts first at distance zero, and only the nearest min(4,
                // size - 1) points are kept.
                val pointList = cells.distinct().mapNotNull { it.latLng }
                val insideList = pointList.sortedBy {
                    val distance = FloatArray(1)
                    Location.distanceBetween(latLng.latitude, latLng.longitude, it.latitude, it.longitude, distance)
                    distance[0]
                }.take(Math.min(4, cells.size - 1))
                // South and west first take the latitude and longitude farthest from the center,
                // and north and east mirror them across it, which centers the bounds on the first
                // point. For example, a center latitude of 35.00 with a farthest latitude of 35.02
                // gives south 35.02 and north 34.98, and the swap below turns these into south
                // 34.98 and north 35.02.
                var south: Double = insideList.maxByOrNull { Math.abs(it.latitude - latLng.latitude) }?.latitude ?: insideList[0].latitude
                var west: Double = insideList.maxByOrNull { Math.abs(it.longitude - latLng.longitude) }?.longitude ?: insideList[0].longitude
                var north: Double = latLng.latitude - (south - latLng.latitude)
                var east: Double = latLng.longitude - (west - latLng.longitude)
                // Swaps when the farthest point lies north of the center, or east in the next
                // check, so that south and west hold the smaller values.
                if (south >= latLng.latitude) {
                    val tmp = north
                    north = south
                    south = tmp
                }
                if (west >= latLng.longitude) {
                    val tmp = east
                    east = west
                    west = tmp
                }
                initialBounds = LatLngBounds(
                    LatLng(south, west),
                    LatLng(north, east)
                )
            }
            fakeViewBackgroundColor.value = cells[0].designConfig.detailBackgroundColor
            // Stored as given and later used as an index into the sorted list set below.
            this.currentIndex = selectionIndex
            this.cells.value = useCase.sortCells(cells)
        }
    }
    /**
     * Changes the entry in place without setting a new list value, so observers of cells are not
     * notified.
     */
    fun setFavorite(favoriteId: String, isFavorite: Boolean) {
        this.cells.value?.find {
            it.id == favoriteId
        }?.isFavorite = isFavorite
    }
    class Factory(private val useCase: YLShopMapUseCase) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * Builds a YLShopMapViewModel with the given use case, whatever modelClass asks for.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return YLShopMapViewModel(useCase) as T
        }

        companion object
    }

    companion object
}
