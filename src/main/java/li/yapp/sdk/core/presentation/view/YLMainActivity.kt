/*
 * onCreate builds the layout in code: a vertical LinearLayout holding the inflated navigation bar,
 * followed by one button per feature screen, each starting a fixed Intent. setContentView runs
 * before the debug button is set up on the navigation bar, and fetching the Marketing Cloud deep
 * link from the launch intent comes last.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import li.yapp.sdk.R
import li.yapp.sdk.config.YLApiConfig
import li.yapp.sdk.databinding.NavigationBarBinding
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectActivity
import li.yapp.sdk.features.music.presentation.view.YLMusicActivity
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.sdk.features.shop.presentation.view.YLShopActivity
import li.yapp.sdk.support.YLMarketingCloud
import li.yapp.sdk.support.YLPreviewBar

/**
 * The app's main screen, opened by the splash screen once the app is activated (and by the music
 * notification and Marketing Cloud deep links). Below its navigation bar it opens the feature screens.
 */
class YLMainActivity : ComponentActivity() {
    /**
     * Public and lateinit; it is assigned first thing in onCreate, so reading it before then
     * throws.
     */
    lateinit var navigationBar: NavigationBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and attachToParent false, then added to the LinearLayout, so it
        // gets that layout's default layout params.
        navigationBar = NavigationBarBinding.inflate(layoutInflater, null, false)
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        content.addView(navigationBar.root)
        entry(content, R.string.main_open_shop, Intent(this, YLShopActivity::class.java))
        entry(content, R.string.main_open_ec_connect, Intent(this, YLEcConnectActivity::class.java))
        entry(content, R.string.main_open_photo_frame,
            YLPhotoFrameActivity.createIntent(this, YLApiConfig.baseUrl + PHOTO_FRAME_PATH))
        entry(content, R.string.main_open_music, Intent(this, YLMusicActivity::class.java))
        setContentView(content)
        YLPreviewBar.settingDebugButton(this, navigationBar, Color.BLACK)
        YLMarketingCloud.fetchDeepLink(this, intent)
    }

    /**
     * title is a string resource id; each button captures its own Intent, built in onCreate, and
     * starts that same Intent on every click.
     */
    private fun entry(content: LinearLayout, title: Int, target: Intent) {
        content.addView(Button(this).apply {
            setText(title)
            setOnClickListener { startActivity(target) }
        })
    }

    companion object {
        /** The backend path of the photo frames the main screen's photo-frame entry loads. */
        const val PHOTO_FRAME_PATH = "photoframe"
    }
}
