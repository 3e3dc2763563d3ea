/*
 * Converts three groups of shop cells (favorite, nearest and prefecture) into list cells, has the
 * use case build the displayed list from them, and publishes that list through cells. setCells
 * stores the converted groups, so later filter calls rebuild the list from those stored groups
 * without converting again. setDesignConfig copies the colors both into the public DesignConfig
 * and into the private section config that is handed to the use case. Clicks on shop cells and on
 * cancel are passed on to the optional CallBack.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell
import li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase

class YLShopListViewModel
// region constructor

    (
    val useCase: YLShopListUseCase
) : ViewModel(), YLShopListCell.Callback {

    // endregion

    companion object {}

    // The six content and search bar colors are LiveData that can be observed, while the two
    // section colors are plain fields.
    data class DesignConfig(
        val contentBackgroundColor: MutableLiveData<Int> = MutableLiveData(),
        val searchBarBackgroundColor: MutableLiveData<Int> = MutableLiveData(),
        val searchBarButtonColor: MutableLiveData<Int> = MutableLiveData(),
        val searchBarIconColor: MutableLiveData<Int> = MutableLiveData(),
        val searchBarTextBoxColor: MutableLiveData<Int> = MutableLiveData(),
        val cancelButtonTextColor: MutableLiveData<Int> = MutableLiveData(),
        var sectionBackgroundColor: Int = 0,
        var sectionTextColor: Int = 0
    )

    // region private field

    private var favoriteCells: List<YLShopListCell> = emptyList()
    private var nearestCells: List<YLShopListCell> = emptyList()
    private var prefCells: List<YLShopListCell> = emptyList()

    // endregion

    // region public field

    val designConfig = DesignConfig()
    // Holds the mixed list returned by the use case, replaced as a whole on every setCells or
    // filter call.
    val cells = MutableLiveData<List<Any>>()
    private val sectionDesignConfig = YLShopSectionCell.DesignConfig()
    var callback: CallBack? = null

    // endregion

    // region public method

    fun filter(filter: String) {
        // Reuses the stored groups, so calling this before setCells builds the list from empty
        // lists.
        cells.value = useCase.createCells(favoriteCells, nearestCells, prefCells, sectionDesignConfig, filter)
    }

    fun onCancelClick() {
        callback?.onCancelClick()
    }

    fun setCells(
        favoriteSectionCells: List<YLShopCell>?,
        nearestSectionCells: List<YLShopCell>?,
        prefSectionCells: List<YLShopCell>?
    ) {
        // A null argument keeps the group stored by an earlier call, while an empty list clears
        // that group.
        favoriteSectionCells?.let {
            // Passing this as the callback sends each cell's click to onShopCellClick below.
            favoriteCells = it.mapIndexed { index, cell ->
                YLShopListCell.convertCell(
                    item = cell,
                    cellIndex = index,
                    type = YLShopListCell.SectionType.Favorite,
                    callback = this
                )
            }
        }
        nearestSectionCells?.let {
            nearestCells = it.mapIndexed { index, cell ->
                YLShopListCell.convertCell(
                    item = cell,
                    cellIndex = index,
                    type = YLShopListCell.SectionType.Nearest,
                    callback = this
                )
            }
        }
        prefSectionCells?.let {
            var prefecture = ""
            // Only a change from the previous cell's prefecture is detected, so prefectures A, A,
            // B, A get indexes 0, 1, 0, 0.
            var cellIndex = 0
            prefCells = it.map { cell ->
                // The index restarts at each new prefecture
                if (prefecture != cell.prefecture) {
                    prefecture = cell.prefecture
                    cellIndex = 0
                } else {
                    cellIndex += 1
                }
                YLShopListCell.convertCell(
                    item = cell,
                    cellIndex = cellIndex,
                    type = YLShopListCell.SectionType.Pref,
                    callback = this
                ).apply {
                    // 距離は無しにする
                    distanceString = ""
                }
            }
        }
        // No filter is passed here, so the published list is the unfiltered one.
        cells.value = useCase.createCells(favoriteCells, nearestCells, prefCells, sectionDesignConfig)
    }

    // Sets LiveData values directly, so it must run on the main thread. The section colors are
    // written twice, because the use case receives sectionDesignConfig and not designConfig.
    fun setDesignConfig(designConfig: YLShopData.DesignConfig) {
        designConfig.let {
            this.designConfig.contentBackgroundColor.value = it.contentBackgroundColor
            this.designConfig.searchBarBackgroundColor.value = it.searchBarBackgroundColor
            this.designConfig.searchBarButtonColor.value = it.searchBarButtonColor
            this.designConfig.searchBarIconColor.value = it.searchBarIconColor
            this.designConfig.searchBarTextBoxColor.value = it.searchBarTextBoxColor
            this.designConfig.cancelButtonTextColor.value = it.cancelButtonTextColor
            this.designConfig.sectionBackgroundColor = it.sectionBackgroundColor
            this.designConfig.sectionTextColor = it.sectionTextColor
            sectionDesignConfig.sectionBackgroundColor.value = it.sectionBackgroundColor
            sectionDesignConfig.sectionTextColor.value = it.sectionTextColor
        }
    }

    // endregion

    // region YLShopListCell.Callback

    override fun onShopCellClick(cell: YLShopListCell) {
        // If no callback is set, the click is dropped.
        callback?.onShopCellClick(cell)
    }

    // endregion

    interface CallBack {
        fun onCancelClick()
        fun onShopCellClick(cell: YLShopListCell)
    }

    // region ViewModel.Factory

    class Factory(private val useCase: YLShopListUseCase) : ViewModelProvider.NewInstanceFactory() {

        companion object {}

        /**
         * Always builds a YLShopListViewModel, whatever modelClass asks for. Because the cast is
         * unchecked, asking for another class fails only where the caller uses the result.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return YLShopListViewModel(useCase) as T
        }
    }

    // endregion
}
