package app.splash

import kotlinx.coroutines.CoroutineScope

import li.yapp.sdk.YLSplashActivity

/**
 * Activates the app with the given code, then either continues past the splash screen or closes it.
 */
class SplashStartNextCoroutine(
    val activity: YLSplashActivity,
    val activationCode: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Success moves past the splash screen; failure finishes the activity. The scope argument is
     * not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.activationCodeManager.activate(activationCode)) {
            activity.activationCenterDidFinishActivating()
        } else {
            activity.finish()
        }
    }
}
