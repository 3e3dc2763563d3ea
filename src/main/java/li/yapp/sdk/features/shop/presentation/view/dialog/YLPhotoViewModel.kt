/*
 * Holds a photo URL and passes outside taps to callBack when one is set.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import androidx.lifecycle.MutableLiveData

class YLPhotoViewModel {
    val photoUrl = MutableLiveData<String>()
    var callBack: CallBack? = null


    interface CallBack {
        fun onClick()
    }

    fun onOutsideClick(){
        callBack?.onClick()
    }

    fun onImageClick(){

    }
}
