package li.yapp.sdk.core.presentation.view

import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import li.yapp.sdk.databinding.NavigationBarBinding
import li.yapp.sdk.support.YLMarketingCloud
import li.yapp.sdk.support.YLPreviewBar

/**
 * The app's main screen, opened by the splash screen once the app is activated (and by the music
 * notification and Marketing Cloud deep links).
 */
class YLMainActivity : ComponentActivity() {
    lateinit var navigationBar: NavigationBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationBar = NavigationBarBinding.inflate(layoutInflater, null, false)
        setContentView(navigationBar.root)
        YLPreviewBar.settingDebugButton(this, navigationBar, Color.BLACK)
        YLMarketingCloud.fetchDeepLink(this, intent)
    }
}
