/*
 * Takes an OkHttpClient as a constructor parameter without keeping it.
 */
package li.yapp.sdk.core.rx.request

import okhttp3.OkHttpClient

class RequestCacheObservable(
    okHttpClient: OkHttpClient,
)
