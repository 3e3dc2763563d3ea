/*
 * Full-screen dialog that pages through photos, starting at a given index. newInstance stores the
 * links as Moshi JSON in the arguments, and onCreateView decodes them into the adapter. Each page
 * change updates the "n/total" indicator and publishes the page index as a fragment result.
 * Tapping the root view, the close button or a photo dismisses the dialog.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog
import li.yapp.sdk.core.util.YLMoshiUtil
import li.yapp.sdk.core.presentation.view.customview.setOnAnimationClick
import li.yapp.sdk.databinding.DialogImagePagerBinding
import li.yapp.sdk.model.gson.YLLink

class YLPhotoPagerDialog : FullScreenDialog(), YLPhotoPagerAdapter.CallBack {

    private lateinit var binding: DialogImagePagerBinding

    /**
     * This is a plain object created with each dialog instance, so its LiveData values are not
     * kept when the fragment is recreated.
     */
    private val viewModel : YLPhotoPagerDialogViewModel = YLPhotoPagerDialogViewModel()

    companion object {
        /** ARGS_LINKS：リンクリスト  */
        private const val ARGS_LINKS = "ARGS_LINKS"

        /** ARGS_INDEX：インデックス  */
        private const val ARGS_INDEX = "ARGS_INDEX"

        /** RESULT_INDEX_KEY：FragmentResult  */
        const val RESULT_INDEX_KEY = "RESULT_INDEX_KEY"

        /** DIALOG_DISMISS_REQUEST_KEY：FragmentResultKey  */
        const val DIALOG_DISMISS_REQUEST_KEY = "DIALOG_DISMISS_REQUEST_KEY"
        // The links are serialized into the arguments so that a recreated dialog can rebuild the
        // same pages.
        fun newInstance(
            links: List<YLLink>,
            index: Int
        ): YLPhotoPagerDialog {
            val pickerDialog = YLPhotoPagerDialog()
            val bundle = Bundle()
            bundle.putString(
                ARGS_LINKS,
                YLMoshiUtil.getListJsonAdapter(YLLink::class.java).toJson(
                    links
                )
            )
            bundle.putInt(ARGS_INDEX, index)
            pickerDialog.arguments = bundle

            return pickerDialog
        }
    }

    /**
     * Created lazily so that childFragmentManager is read only once the view is being built.
     */
    private val adapter: YLPhotoPagerAdapter by lazy {
        YLPhotoPagerAdapter(childFragmentManager)
    }

    /**
     * インジケーター更新
     * @param index インデックス
     */
    private fun updateIndicator(index: Int) {
        // The number is one-based; index 0 with five photos shows "1/5". The adapter must already
        // hold the links, or the total is wrong.
        viewModel.indicatorText.value = "${index + 1}/${adapter.count}"
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // The background is set only when the colour LiveData has a value; DesignConfig gives
            // it a default.
            viewModel.designConfig.backGroundColor.value?.also {
                setBackgroundDrawable(ColorDrawable(it))
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        binding = DialogImagePagerBinding.inflate(inflater, container, false)

        binding.apply {
            setViewModel(this@YLPhotoPagerDialog.viewModel)
            setLifecycleOwner(viewLifecycleOwner)
        }

        binding.root.setOnClickListener { dismiss() }

        val jsonAdapter =
            YLMoshiUtil.getListJsonAdapter(YLLink::class.java)
        // If decoding yields null, the dialog falls back to an empty list with no pages.
        val links = jsonAdapter.fromJson(arguments?.getString(ARGS_LINKS, "") ?: "") ?: listOf()
        val index = arguments?.getInt(ARGS_INDEX, 0) ?: 0
        val pager = binding.photoPager

        adapter.callBack = this
        // Clearing first stops a recreated view from appending the links a second time.
        adapter.urls.clear()
        adapter.urls.addAll(links)
        adapter.notifyDataSetChanged()
        pager.adapter = adapter

        binding.photoPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateIndicator(position)

                val result = Bundle().apply {
                    putInt(RESULT_INDEX_KEY, position)
                }
                // Each selection overwrites the previous result, so a listener sees the last page
                // viewed.
                setFragmentResult(DIALOG_DISMISS_REQUEST_KEY, result)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.photoPager.currentItem = index

        // The indicator is set directly because selecting the page already shown, such as index 0,
        // raises no onPageSelected.
        updateIndicator(index)

        binding.close.setOnAnimationClick{
            dismiss()
        }

        // The indicator is shown only when there is more than one photo.
        viewModel.indicatorVisibility.value =
            if (links.size > 1) {
                View.VISIBLE
            } else View.GONE

        return binding.root
    }

    /**
     * Called when a photo is tapped, passed up through the adapter.
     */
    override fun onClick() {
        dismiss()
    }
}
