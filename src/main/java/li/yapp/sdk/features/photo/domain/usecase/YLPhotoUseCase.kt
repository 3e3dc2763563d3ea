/*
 * Photo use case, built on the photo repository.
 */
package li.yapp.sdk.features.photo.domain.usecase

import li.yapp.sdk.features.photo.data.YLPhotoRepository

class YLPhotoUseCase(
    photoRepository: YLPhotoRepository,
)
