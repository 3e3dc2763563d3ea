/*
 * Hosts the EC-connect fragments in one container and keeps the search bar's text in step with the
 * list's shared search conditions. On first creation it shows either the detail of the item id
 * passed in the intent or the item list. Tapping the bar swaps in the free-word search fragment
 * and adds that step to the back stack, so Back returns to the previous fragment.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel

/**
 * The EC-connect screen: its search bar shows the list's free word and opens the free-word search;
 * below it, the item list, or the detail of the item named by [EXTRA_ITEM_ID].
 */
class YLEcConnectActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ec_connect)
        val searchBar = findViewById<TextView>(R.id.ec_connect_search_bar)!!
        // A null freeWord shows as empty text. Observing with the activity as owner stops updates
        // once it is destroyed.
        YLEcConnectListViewModel.searchParam.observe(this) { searchBar.text = it.freeWord.orEmpty() }
        searchBar.setOnClickListener { openFreeWordSearch() }
        val itemId = intent.getStringExtra(EXTRA_ITEM_ID)
        // Only on first creation, because after recreation the fragment manager restores the shown
        // fragment itself, and replacing it again would reset that screen.
        if (savedInstanceState == null) {
            val fragment = if (itemId != null) YLEcConnectDetailFragment.newInstance(itemId) else YLEcConnectListFragment()
            supportFragmentManager.beginTransaction().replace(R.id.ec_connect_container, fragment).commit()
        }
    }

    fun openFreeWordSearch() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.ec_connect_container, YLEcConnectFreeWordSearchFragment())
            .addToBackStack(null).commit()
    }

    companion object {
        /**
         * The intent extra key read in onCreate. Without it, the list is shown.
         */
        const val EXTRA_ITEM_ID = "itemId"
    }
}
