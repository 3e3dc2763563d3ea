/*
 * Forwards favourite reads and writes to YLFavoriteRepository unchanged, returning its Result
 * values as they are.
 */
package li.yapp.sdk.features.favorite.domain.usecase

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository

class FavoriteUseCase(
    private val favoriteRepository: YLFavoriteRepository,
) {
    suspend fun getFavoriteIds(): Result<List<String>> = favoriteRepository.getFavoriteIds()

    suspend fun setFavorite(id: String, isFavorite: Boolean): Result<Unit> = favoriteRepository.setFavorite(id, isFavorite)
}
