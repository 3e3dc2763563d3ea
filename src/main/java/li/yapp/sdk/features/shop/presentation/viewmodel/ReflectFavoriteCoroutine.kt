/*
 * Brings each cell's favorite flag in line with the stored favorite ids. It reports every flag it
 * changes through the view model's callback, with the cell id and the new value.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

internal suspend fun reflectFavoriteCoroutine(
    viewModel: YLShopViewModel
) {
    // A failed lookup leaves every flag as it is.
    val favoriteIds = viewModel.favoriteUseCase.getFavoriteIds().getOrNull() ?: return
    // Cells whose flag already matches are left alone and cause no callback.
    viewModel.cells.forEach { cell ->
        if(favoriteIds.contains(cell.id)){
            if(!cell.isFavorite){
                cell.isFavorite = true
                viewModel.callBack?.finishFavorite(cell.id, true)
            }
        }else{
            if(cell.isFavorite){
                cell.isFavorite = false
                viewModel.callBack?.finishFavorite(cell.id, false)
            }
        }
    }
}
