package li.yapp.sdk.features.music.data

class YLMusicRepository(
    private val yLMusicRemoteDataSource: YLMusicRemoteDataSource,
    private val yLMusicLocalDataSource: YLMusicLocalDataSource,
)
