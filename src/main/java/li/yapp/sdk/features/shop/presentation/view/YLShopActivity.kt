/*
 * Hosts the shop fragment as the whole content of a plain activity.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/** The screen that hosts the shop screen (YLShopFragment). */
class YLShopActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, YLShopFragment()).commit()
        }
    }
}
