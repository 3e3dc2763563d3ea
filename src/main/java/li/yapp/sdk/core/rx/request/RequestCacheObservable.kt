package li.yapp.sdk.core.rx.request

import okhttp3.OkHttpClient

class RequestCacheObservable(
    private val okHttpClient: OkHttpClient,
)
