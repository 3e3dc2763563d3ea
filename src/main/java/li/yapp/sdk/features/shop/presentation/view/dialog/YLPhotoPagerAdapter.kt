/*
 * Pager adapter that builds one YLPhotoFragment per link href in urls and forwards each fragment's
 * click to the adapter's own callBack.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import li.yapp.sdk.model.gson.YLLink

class YLPhotoPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm), YLPhotoFragment.CallBack {

    companion object

    /**
     * Callers edit this list directly and must call notifyDataSetChanged afterwards.
     */
    val urls: MutableList<YLLink> = ArrayList()

    var callBack: YLPhotoPagerAdapter.CallBack? = null

    override fun getItem(position: Int): Fragment {
        val fragment =
            YLPhotoFragment.getInstance(urls[position].href)

        fragment.setCallBack(this@YLPhotoPagerAdapter)

        return fragment
    }

    override fun getCount(): Int {
        return urls.size
    }

    /**
     * Reporting POSITION_NONE makes every notifyDataSetChanged rebuild all pages from urls.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun onClick() {
        callBack?.onClick()
    }

    interface CallBack {
        fun onClick();
    }

}
