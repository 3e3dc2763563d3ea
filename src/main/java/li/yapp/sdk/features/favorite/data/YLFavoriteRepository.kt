package li.yapp.sdk.features.favorite.data

class YLFavoriteRepository(
    private val favoriteRemoteDataSource: YLFavoriteRemoteDataSource,
)
