package li.yapp.sdk.features.music.data

class YLMusicRepository(
    musicRemoteDataSource: YLMusicRemoteDataSource,
    musicLocalDataSource: YLMusicLocalDataSource,
)
