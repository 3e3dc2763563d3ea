package li.yapp.sdk.features.music.data

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

class YLMusicLocalDataSource(
    private val context: Context,
    private val coroutineDispatcher: CoroutineDispatcher,
) {
    companion object
}
