package li.yapp.sdk.features.music.data

import li.yapp.sdk.model.api.YLService

class YLMusicRemoteDataSource(
    service: YLService,
)
