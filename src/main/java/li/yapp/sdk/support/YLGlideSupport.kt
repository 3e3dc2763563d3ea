/*
 * Wraps the RequestManager that Glide.with returns for the context, so loads follow that context's
 * lifecycle. load decodes the url into a Bitmap and delivers it to the target asynchronously.
 */
package li.yapp.sdk.support

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target

/**
 * Loads images through Glide.
 */
class YLGlideSupport private constructor(private val requestManager: RequestManager) {

    /** Loads url as a bitmap into target. */
    fun load(url: String, target: Target<Bitmap>) {
        requestManager.asBitmap().load(url).into(target)
    }

    companion object {
        fun with(context: Context): YLGlideSupport = YLGlideSupport(Glide.with(context))
    }
}
