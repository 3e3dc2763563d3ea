package li.yapp.sdk.features.music.data

class YLMusicRepository(
    private val musicRemoteDataSource: YLMusicRemoteDataSource,
    private val musicLocalDataSource: YLMusicLocalDataSource,
)
