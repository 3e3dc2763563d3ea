/*
 * Shows one photo of the photo viewer as a fragment page. The address comes from the arguments,
 * Glide loads it as a bitmap while PagerPhotoLoadListener watches the load, and taps reported by
 * YLPhotoViewModel go to an optional CallBack.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import li.yapp.sdk.databinding.PagerPhotoBinding

/** One page of the photo viewer: the photo at its address, sized by PagerPhotoLoadListener; a tap outside it is passed on. */
class YLPhotoFragment : Fragment(), YLPhotoViewModel.CallBack {

    /**
     * Not kept in the arguments, so after recreation it stays null until setCallBack runs again,
     * and taps are ignored meanwhile.
     */
    private var callBack: CallBack? = null

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PagerPhotoBinding.inflate(inflater, container, false)
        val viewModel = YLPhotoViewModel()
        // Null when the fragment was not made through getInstance.
        viewModel.photoUrl.value = arguments?.getString(ARGS_URL)
        viewModel.callBack = this
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        Glide.with(this).asBitmap().load(viewModel.photoUrl.value)
            .listener(PagerPhotoLoadListener(requireContext(), binding))
            .into(binding.photo)
        return binding.root
    }

    override fun onClick() {
        callBack?.onClick()
    }

    interface CallBack {
        fun onClick()
    }

    companion object {
        private const val ARGS_URL = "ARGS_URL"

        /**
         * The address travels in the arguments bundle, so the page can be rebuilt after fragment
         * recreation.
         */
        fun getInstance(url: String): YLPhotoFragment =
            YLPhotoFragment().apply { arguments = Bundle().apply { putString(ARGS_URL, url) } }
    }
}
