/*
 * onCreate first takes the ActivationManager from the application's component, then starts
 * SplashStartNextCoroutine in lifecycleScope with this activity and the activation_code string
 * resource, so the coroutine is cancelled if the activity is destroyed.
 * activationCenterDidFinishActivating opens the main screen and finishes the splash, so Back does
 * not return to it.
 */
package li.yapp.sdk

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.splash.SplashStartNextCoroutine
import kotlinx.coroutines.launch
import li.yapp.YappliApplication
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.support.YLMarketingCloud

/**
 * The launcher screen: activates the app with the code it ships, then opens the main screen, or
 * closes when the activation is refused.
 */
class YLSplashActivity : ComponentActivity() {

    /**
     * Public and lateinit, so other code can read it, but only after onCreate has assigned it; an
     * earlier read throws.
     */
    lateinit var activationCodeManager: ActivationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activationCodeManager = YappliApplication.component.activationCodeManager()
        lifecycleScope.launch(block = SplashStartNextCoroutine(this, getString(R.string.activation_code)))
    }

    fun activationCenterDidFinishActivating() {
        // Inside apply, intent still resolves to the activity's launch intent because Intent has
        // no such property; when getDeepLink returns null, no extras are added.
        startActivity(Intent(this, YLMainActivity::class.java).apply { YLMarketingCloud.getDeepLink(intent)?.let { putExtras(it) } })
        finish()
    }
}
