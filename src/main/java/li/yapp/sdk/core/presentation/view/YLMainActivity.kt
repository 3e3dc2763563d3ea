package li.yapp.sdk.core.presentation.view

import android.app.Activity

class YLMainActivity : Activity()
