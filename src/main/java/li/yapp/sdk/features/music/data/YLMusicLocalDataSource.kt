/*
 * Constructed with a context and a coroutine dispatcher; its companion object is empty.
 */
package li.yapp.sdk.features.music.data

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

class YLMusicLocalDataSource(
    context: Context,
    coroutineDispatcher: CoroutineDispatcher,
) {
    companion object
}
