package li.yapp.sdk.core.presentation.view

import androidx.activity.ComponentActivity

/**
 * The app's main screen, opened by the splash screen once the app is activated (and by the music
 * notification and Marketing Cloud deep links).
 */
class YLMainActivity : ComponentActivity()
