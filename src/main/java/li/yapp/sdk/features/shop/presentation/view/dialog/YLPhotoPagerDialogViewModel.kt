/*
 * LiveData holder that the dialog layout binds for the indicator's text and visibility and for
 * fixed default colours: a dark grey background, a black indicator and white icons.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.graphics.Color
import androidx.lifecycle.MutableLiveData

class YLPhotoPagerDialogViewModel{
    val indicatorVisibility = MutableLiveData<Int>()
    val indicatorText = MutableLiveData<String>()
    val designConfig = DesignConfig()

    class DesignConfig {
        val backGroundColor = MutableLiveData<Int>().apply { value = Color.parseColor("#333333") }
        val indicatorBackGroundColor =
            MutableLiveData<Int>().apply { value = Color.parseColor("#000000") }
        val iconColor = MutableLiveData<Int>().apply { value = Color.parseColor("#FFFFFF") }
    }
}
