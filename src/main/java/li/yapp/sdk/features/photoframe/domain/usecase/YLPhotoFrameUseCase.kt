package li.yapp.sdk.features.photoframe.domain.usecase

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameData
import li.yapp.sdk.model.api.YLService

class YLPhotoFrameUseCase(private val service: YLService) {
    private val data = MutableSharedFlow<Result<YLPhotoFrameData>>(replay = 1)

    /** The last load's frames, or its failure; a new collector gets the last one at once. */
    val photoFrameData: Flow<Result<YLPhotoFrameData>> = data

    /** Fetches the frames at [url] from the backend and publishes them, or the failure. */
    suspend fun requestPhotoFrameData(url: String) {
        data.emit(runCatching { Gson().fromJson(service.getPhotoFrame(url).string(), YLPhotoFrameData::class.java) })
    }
}
