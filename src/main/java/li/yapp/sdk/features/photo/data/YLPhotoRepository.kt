package li.yapp.sdk.features.photo.data

class YLPhotoRepository(
    private val photoRemoteDataSource: YLPhotoRemoteDataSource,
)
