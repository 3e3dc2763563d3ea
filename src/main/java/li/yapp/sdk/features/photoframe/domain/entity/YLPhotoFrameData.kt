package li.yapp.sdk.features.photoframe.domain.entity

/** A photo-frame screen's data from the backend, read with Gson: its id, its analytics screen name, its frames. */
class YLPhotoFrameData(
    val id: String = "",
    val screenName: String? = null,
    val cells: List<YLPhotoFrameCell> = emptyList(),
)
