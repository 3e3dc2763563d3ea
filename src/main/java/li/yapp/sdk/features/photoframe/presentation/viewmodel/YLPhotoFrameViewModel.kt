/*
 * Drives a photo-frame camera screen: it loads frame data through the use case, exposes the frames
 * and the screen's mode and visibility states as LiveData, and passes user actions to a
 * host-assigned CallBack. Each frame cell calls back into onSelectFrame, which moves the single
 * selection and updates selectFrame, the frame later used for capture and save-and-share. Camera
 * mode and front-camera support together set the camera-switch button's visibility, which is
 * recomputed on every mode change. Click handlers share one clickEnabled flag that debounceClicks
 * clears. The host sets requestUrl before reloadData and callBack before any action can reach the
 * UI.
 */
package li.yapp.sdk.features.photoframe.presentation.viewmodel

import app.callbacks.LifecycleRunnable
import android.app.Application
import android.os.Handler
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.model.gson.YLAnalyticsEvent

class YLPhotoFrameViewModel(
    application: Application,
    private val useCase: YLPhotoFrameUseCase
) : AndroidViewModel(application),
    YLPhotoFrameCell.CallBack,
    DefaultLifecycleObserver {

    // ===========
    // ViewModel
    // ===========

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        viewModelScope.launch {
            // Only the first emission of photoFrameData is read, so a screen event is sent once
            // per resume, and only on success with a non-null screenName.
            useCase.photoFrameData.first().onSuccess { data ->
                data.screenName?.let { screenName ->
                    callBack?.sendScreen(screenName, data.id)
                }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    /**
     * Stays null until the host sets it; while null, reloadData does nothing.
     */
    var requestUrl: String? = null
    /**
     * Every UI effect goes through this nullable reference, so actions made before it is assigned
     * are dropped.
     */
    var callBack: CallBack? = null
    /**
     * Kept so that changeMode can re-evaluate the switch button's visibility with the last
     * reported support.
     */
    private var frontCameraSupported = false
    /**
     * Set to the first cell when data arrives and replaced on each selection; null until then, in
     * which case shutter and save-and-share send nothing.
     */
    var selectFrame: YLPhotoFrameCell? = null
    @JvmField internal var clickEnabled = true

    fun reloadData() {
        requestUrl?.let { url ->
            viewModelScope.launch {
                // The request runs on Dispatchers.Default, and the error snackbar callback is
                // invoked from that context too.
                withContext(Dispatchers.Default) {
                    runCatching {
                        useCase.requestPhotoFrameData(url)
                    }.onFailure {
                        callBack?.showErrorSnackbar()
                    }
                }
            }
        }
    }

    // --------
    // View
    // --------

    fun changeMode(isCameraMode: Boolean) {
        // Sets the mode and then recomputes the switch button, so the visibility always follows
        // the new mode.
        this.callBack?.changeMode(isCameraMode)
        this.isCameraMode.value = isCameraMode
        updateFrontCameraSupported(frontCameraSupported)
    }

    fun callBackSaveAndShare() {
        selectFrame?.let {
            callBack?.saveAndShare(it.shareMessage, it.analytics)
        }
    }

    /**
     * Each successful emission attaches this view model as every cell's callback and marks index 0
     * as selected. For three cells, cell 0 gets isSelected true and cells 1 and 2 get false. A
     * failed result shows the snackbar and emits null.
     */
    val cells: LiveData<List<YLPhotoFrameCell>?> =
        useCase.photoFrameData
            .asLiveData(Dispatchers.Default)
            .map { photoFrame ->
                photoFrame.fold(
                    onSuccess = { photoFrameCell ->
                        photoFrameCell.cells.mapIndexed { index, cell ->
                            cell.callback = this@YLPhotoFrameViewModel
                            if (index == 0) {
                                // postValue is used here, so the URL and flags are applied later
                                // rather than at once.
                                selectedFrameUrl.postValue(cell.url)
                                selectFrame = cell
                                cell.isSelected.postValue(true)
                            } else {
                                cell.isSelected.postValue(false)
                            }
                            cell
                        }
                    },
                    onFailure = {
                        callBack?.showErrorSnackbar()
                        null
                    }
                )
            }
    var isCameraMode: MutableLiveData<Boolean> = MutableLiveData()
    var selectedFrameUrl: MutableLiveData<String?> = MutableLiveData()
    /**
     * Holds View.VISIBLE or View.GONE; only updateFrontCameraSupported writes it.
     */
    var changeCameraButtonVisibility: MutableLiveData<Int> = MutableLiveData()
    var frameVisibility: MutableLiveData<Int> = MutableLiveData()
    var previewIconLeftMargin: MutableLiveData<Float> = MutableLiveData()

    /**
     * Runs after the property initializers. callBack is still null here, so changeMode(true) only
     * sets isCameraMode to true and calls updateFrontCameraSupported(false), which leaves the
     * switch button GONE.
     */
    init {
        previewIconLeftMargin.value = application.resources.getDimension(R.dimen.photo_frame_preview_icon_margin)
        frameVisibility.value = View.INVISIBLE
        changeMode(true)
    }

    /**
     * A true or still-unset mode finishes the activity; only false returns to camera mode.
     */
    fun onKey() = if (isCameraMode.value != false) {
        callBack?.finishActivity()
    } else {
        changeMode(true)
    }

    /**
     * 一定時間クリックを無効にする
     * @param duration
     */
    fun debounceClicks(duration: Long) {
        // Blocks every handler that checks clickEnabled, then posts a LifecycleRunnable on a
        // Handler after the given delay in milliseconds.
        clickEnabled = false
        Handler().postDelayed(LifecycleRunnable(6, this), duration)
    }

    fun onClickCloseButton() {
        callBack?.finishActivity()
    }

    fun onClickShutterButton() {
        if (clickEnabled) {
            debounceClicks(1000)
            selectFrame?.let { callBack?.takePicture(it.analytics) }
        }
    }
    fun onClickLibraryButton() {
        if (clickEnabled) {
            debounceClicks(1500)
            selectFrame?.let { callBack?.sendEventLibrary(it.analytics) }
            // Shows the library even when no frame is selected; only the analytics event needs
            // selectFrame.
            callBack?.showPhotoLibrary()
        }
    }

    fun onClickBackButton() = this.changeMode(true)
    fun onChangeCameraButton() {
        if (clickEnabled) {
            debounceClicks(500)
            callBack?.changeCamera()
        }
    }
    fun onClickRotateButton() {
        callBack?.rotatePicture()
    }

    fun onClickSaveAndShareButton() {
        if (clickEnabled) {
            debounceClicks(1500)
            callBackSaveAndShare()
        }
    }

    /**
     * In camera mode the button shows only when a front camera is supported; outside camera mode
     * it is always hidden. While the mode is unset, the visibility is left unchanged.
     */
    fun updateFrontCameraSupported(frontCameraSupported: Boolean) {
        this.frontCameraSupported = frontCameraSupported
        when (isCameraMode.value) {
            true -> {
                if (frontCameraSupported) {
                    changeCameraButtonVisibility.value = View.VISIBLE
                } else {
                    changeCameraButtonVisibility.value = View.GONE
                }
            }
            false -> {
                changeCameraButtonVisibility.value = View.GONE
            }
            else -> Unit
        }
    }

    override fun onSelectFrame(cell: YLPhotoFrameCell, left: Int, right: Int) {
        callBack?.scrollList(left, right)
        // Clears every cell first, so exactly one cell stays selected, provided cells has loaded.
        cells.value?.forEach { it.isSelected.value = false }
        cell.isSelected.value = true
        selectFrame = cell
        selectedFrameUrl.value = cell.url
    }

    interface CallBack {
        // UIアクション
        fun takePicture(analytics: YLAnalyticsEvent)

        // フレームを画像にペイントして保存+共有
        fun saveAndShare(message: String, analytics: YLAnalyticsEvent)

        fun showPhotoLibrary()

        fun changeMode(isOpen: Boolean)

        // リストスクロール
        fun scrollList(left: Int, right: Int)

        // カメラ切り替え（背面カメラ <-> インカメ）
        fun changeCamera()

        // 写真の回転
        fun rotatePicture()

        // Activity終了
        fun finishActivity()

        // スナックバー
        fun showErrorSnackbar()

        // フォトライブラリ起動イベント送信
        fun sendEventLibrary(analytics: YLAnalyticsEvent)

        // スクリーンイベント送信
        fun sendScreen(screenName: String, id: String)
    }

    /**
     * Ignores modelClass and always builds a YLPhotoFrameViewModel, so it must only be used for
     * that class.
     */
    class Factory(
        private val application: Application,
        private val useCase: YLPhotoFrameUseCase
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return YLPhotoFrameViewModel(application, useCase) as T
        }
    }

    companion object {
        const val TAG = "YLPhotoFrameViewModel"
    }
}
