/*
 * Wraps the remote fetch in runCatching, so exceptions from the request or from parsing come back
 * as a failed Result.
 */
package li.yapp.sdk.features.music.data

class YLMusicRepository(
    private val musicRemoteDataSource: YLMusicRemoteDataSource,
    musicLocalDataSource: YLMusicLocalDataSource,
) {
    /** The playlist from the backend; a failed request or answer is a failure. */
    suspend fun getMusic() = runCatching { musicRemoteDataSource.getMusic() }
}
