/*
 * Wraps each remote favourite call in runCatching, so callers get a Result instead of an
 * exception. The ids come back in the order the remote list gives them.
 */
package li.yapp.sdk.features.favorite.data

class YLFavoriteRepository(
    private val favoriteRemoteDataSource: YLFavoriteRemoteDataSource,
) {
    /** The favourite ids from the backend; a failed request or answer is a failure. */
    suspend fun getFavoriteIds(): Result<List<String>> = runCatching { favoriteRemoteDataSource.getFavoriteIds() }

    /** Sets the item's favourite flag on the backend; a failed request or a refusal is a failure. */
    suspend fun setFavorite(id: String, isFavorite: Boolean): Result<Unit> =
        runCatching { favoriteRemoteDataSource.setFavorite(id, isFavorite) }
}
