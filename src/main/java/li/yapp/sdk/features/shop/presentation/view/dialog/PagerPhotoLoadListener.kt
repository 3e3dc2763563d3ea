/*
 * Glide listener that sizes the photo view from the loaded bitmap's aspect ratio before showing
 * it. The photo fills the display width unless that would make it taller than the
 * shop_map_photo_height dimension; in that case the height is capped and the width is scaled down
 * to match.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.PagerPhotoBinding

/**
 * 写真読み込みリスナー
 * @param context コンテキスト
 * @param binding ViewBinding
 */
class PagerPhotoLoadListener(
    private val context: Context,
    private val binding: PagerPhotoBinding
) : RequestListener<Bitmap> {

    /**
     * Returning false leaves failure handling to Glide and its target.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        //処理なし
        return false
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        if (resource == null)
            return false

        val displayWidth = YLWindowUtil.getApplicationDisplayWidth(context)

        // Scale factor that stretches the bitmap to the display width; for example, a 1080 px
        // display and a 540x400 bitmap give 2.0 and a scaled height of 800.
        val displayWidthAmp = displayWidth / resource.width.toFloat()

        val scaledHeight = (resource.height * displayWidthAmp).toInt()

        // 写真の最大高さ
        val paramHeight =
            context.resources.getDimension(R.dimen.shop_map_photo_height).toInt()

        if (scaledHeight <= paramHeight) {
            // 画像読み込み　画面幅いっぱい
            binding.photo.apply {
                layoutParams = layoutParams.apply {
                    width = displayWidth
                    height = scaledHeight
                }
            }
        } else {
            // Fits the height to the cap instead; for example, with a 600 px cap the 540x400
            // bitmap gets 600/400 = 1.5, so it is shown at 810x600.
            val paramHeightAmp = (paramHeight / resource.height.toFloat())
            val paramWidth = (resource.width * paramHeightAmp).toInt()

            binding.photo.apply {
                layoutParams = layoutParams.apply {
                    width = paramWidth
                    height = paramHeight
                }
            }
        }

        binding.photo.setImageBitmap(resource)

        // Returning false lets Glide also deliver the bitmap to its target.
        return false
    }
}
