/*
 * Photo repository, built on the remote photo data source.
 */
package li.yapp.sdk.features.photo.data

class YLPhotoRepository(
    photoRemoteDataSource: YLPhotoRemoteDataSource,
)
