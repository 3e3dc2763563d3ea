/*
 * The activity owns the camera, the views and the bitmap being edited. YLPhotoFrameViewModel
 * receives the taps and back presses and answers through the CallBack methods below, while its
 * LiveData drive the cells, the chosen frame and the visibilities. The camera opens on resume once
 * permission is held and is released on pause. Its preview starts only when the preview surface
 * exists as well.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import li.yapp.YappliApplication
import li.yapp.sdk.R
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * The photo-frame camera: the device camera's preview under the selected frame, the frames from the
 * request URL in a list, and a photo (shot or from the library) to rotate, save and share in its frame.
 */
@Suppress("DEPRECATION") // android.hardware.Camera: the camera API Robolectric's device serves.
class YLPhotoFrameActivity : ComponentActivity(), YLPhotoFrameViewModel.CallBack, SurfaceHolder.Callback {
    private lateinit var viewModel: YLPhotoFrameViewModel
    private lateinit var photo: ImageView
    private lateinit var frame: ImageView
    private lateinit var list: HorizontalScrollView
    /**
     * Null while paused, before permission is granted, or when no camera faces the chosen way.
     */
    private var camera: Camera? = null
    private var facing = Camera.CameraInfo.CAMERA_FACING_BACK
    /**
     * True between surfaceCreated and surfaceDestroyed; startPreview does nothing while it is
     * false.
     */
    private var surfaceReady = false
    /**
     * The shot or picked photo on screen; rotatePicture and saveAndShare do nothing while it is
     * null.
     */
    private var picture: Bitmap? = null

    /**
     * A cancelled pick gives a null uri, and an unreadable image decodes to null; either way the
     * screen stays as it was.
     */
    private val library = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }?.let(::showPicture)
    }
    /**
     * A refusal leaves the camera closed; onResume opens it if the permission is granted later.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) openCamera()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_frame)
        photo = view(R.id.photo_frame_photo)
        frame = view(R.id.photo_frame_frame)
        list = view(R.id.photo_frame_list)
        view<SurfaceView>(R.id.photo_frame_camera).holder.addCallback(this)
        val useCase = YLPhotoFrameUseCase(YappliApplication.component.service())
        viewModel = ViewModelProvider(this, YLPhotoFrameViewModel.Factory(application, useCase))[YLPhotoFrameViewModel::class.java]
        // Set on every creation because the view model outlives configuration changes and must
        // call back into the current activity.
        viewModel.callBack = this
        viewModel.requestUrl = intent.getStringExtra(EXTRA_REQUEST_URL)
        lifecycle.addObserver(viewModel)

        mapOf(
            R.id.photo_frame_close to viewModel::onClickCloseButton,
            R.id.photo_frame_shutter to viewModel::onClickShutterButton,
            R.id.photo_frame_library to viewModel::onClickLibraryButton,
            R.id.photo_frame_change_camera to viewModel::onChangeCameraButton,
            R.id.photo_frame_back to viewModel::onClickBackButton,
            R.id.photo_frame_rotate to viewModel::onClickRotateButton,
            R.id.photo_frame_save_share to viewModel::onClickSaveAndShareButton,
        ).forEach { (id, onClick) -> view<View>(id).setOnClickListener { onClick() } }
        // Always enabled, so every back press goes to the view model's onKey and the default
        // finish never runs here.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onKey()
            }
        })

        val cells = view<LinearLayout>(R.id.photo_frame_cells)
        // 64 dp in pixels: at density 2.0, each cell is 128 px square.
        val cellSize = resources.displayMetrics.density.times(64).toInt()
        viewModel.cells.observe(this) { frames ->
            cells.removeAllViews()
            frames?.forEach { cell ->
                val image = ImageView(this)
                Glide.with(this).load(cell.url).into(image)
                image.setOnClickListener(cell::onClick)
                cell.isSelected.observe(this) { image.alpha = if (it) 1f else 0.5f }
                cells.addView(image, cellSize, cellSize)
            }
        }
        // A new frame URL loads the overlay and also makes it visible, by writing frameVisibility,
        // whose observer follows.
        viewModel.selectedFrameUrl.observe(this) {
            Glide.with(this).load(it).into(frame)
            viewModel.frameVisibility.value = View.VISIBLE
        }
        viewModel.frameVisibility.observe(this) { frame.visibility = it }
        viewModel.changeCameraButtonVisibility.observe(this) { view<View>(R.id.photo_frame_change_camera).visibility = it }
        // The margin is truncated to whole pixels by toInt and written into the view's existing
        // layout params.
        viewModel.previewIconLeftMargin.observe(this) {
            (view<View>(R.id.photo_frame_library).layoutParams as ViewGroup.MarginLayoutParams).leftMargin = it.toInt()
        }

        viewModel.updateFrontCameraSupported(cameraId(Camera.CameraInfo.CAMERA_FACING_FRONT) != null)
        // Asked only when missing; a grant opens the camera through the launcher's callback.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
        viewModel.reloadData()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, since the permission can be granted while paused; openCamera
        // returns at once if a camera is open.
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) openCamera()
    }

    override fun onPause() {
        super.onPause()
        // Released on every pause so that the camera is free for other apps; onResume reopens it.
        camera?.release()
        camera = null
    }

    private fun <T : View> view(id: Int): T = findViewById<T>(id)!!

    // ===========
    // Camera
    // ===========

    private fun cameraId(facing: Int) = (0 until Camera.getNumberOfCameras()).firstOrNull { id ->
        Camera.CameraInfo().also { Camera.getCameraInfo(id, it) }.facing == facing
    }

    private fun openCamera() {
        if (camera != null) return
        camera = cameraId(facing)?.let { Camera.open(it) }
        startPreview()
    }

    private fun startPreview() {
        // Needs an open camera and a live surface; whichever comes second, openCamera or
        // surfaceCreated, starts the preview.
        if (surfaceReady) camera?.run {
            // Inside run, the camera is the receiver, so the next call is Camera's own
            // startPreview, not this method.
            setPreviewDisplay(view<SurfaceView>(R.id.photo_frame_camera).holder)
            startPreview()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
    }

    private fun showPicture(bitmap: Bitmap) {
        // Every new picture, including a rotated one, replaces the last and asks the view model to
        // leave camera mode.
        picture = bitmap
        photo.setImageBitmap(bitmap)
        viewModel.changeMode(false)
    }

    private fun sendEvent(action: String, analytics: YLAnalyticsEvent) {
        Log.i(TAG, "event $action: category=${analytics.category} label=${analytics.label}")
    }

    // ===========
    // CallBack
    // ===========

    override fun takePicture(analytics: YLAnalyticsEvent) {
        sendEvent("shutter", analytics)
        // Nothing happens without an open camera; the lambda is the JPEG callback, and bytes that
        // fail to decode are dropped.
        camera?.takePicture(null, null) { data, _ ->
            BitmapFactory.decodeByteArray(data, 0, data.size)?.let(::showPicture)
        }
    }

    override fun saveAndShare(message: String, analytics: YLAnalyticsEvent) {
        val shot = picture ?: return
        // A mutable ARGB_8888 copy, so picture itself stays unframed; a frame drawable that isn't
        // a BitmapDrawable is not drawn.
        val framed = shot.copy(Bitmap.Config.ARGB_8888, true)
        (frame.drawable as? BitmapDrawable)?.bitmap?.let {
            // The frame is stretched over the whole photo: a 1000×1000 frame on a 1920×1080 shot
            // is drawn at 1920×1080.
            Canvas(framed).drawBitmap(it, null, Rect(0, 0, framed.width, framed.height), null)
        }
        val values = ContentValues().apply { put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") }
        // If the media store insert fails, nothing is saved or shared and no event is sent.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        contentResolver.openOutputStream(uri)?.use { framed.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        sendEvent("share", analytics)
        val share = Intent(Intent.ACTION_SEND).setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, uri).putExtra(Intent.EXTRA_TEXT, message)
        startActivity(Intent.createChooser(share, null))
    }

    override fun showPhotoLibrary() {
        library.launch("image/*")
    }

    override fun changeMode(isOpen: Boolean) {
        // isOpen true is camera mode, with camera buttons shown and preview buttons and photo
        // hidden; false is the reverse.
        view<View>(R.id.photo_frame_camera_buttons).visibility = if (isOpen) View.VISIBLE else View.GONE
        view<View>(R.id.photo_frame_preview_buttons).visibility = if (isOpen) View.GONE else View.VISIBLE
        photo.visibility = if (isOpen) View.GONE else View.VISIBLE
        // The preview is restarted because Camera stops its preview after takePicture.
        if (isOpen) startPreview()
    }

    override fun scrollList(left: Int, right: Int) {
        // Centres the cell: left 300 and right 364 in a 400 px wide list give (300 + 364 − 400) /
        // 2 = 132, which puts the cell's middle, 332, at the list's middle; out-of-range targets
        // are clamped.
        list.smoothScrollTo((left + right - list.width) / 2, 0)
    }

    override fun changeCamera() {
        facing = if (facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            Camera.CameraInfo.CAMERA_FACING_FRONT
        } else {
            Camera.CameraInfo.CAMERA_FACING_BACK
        }
        // Cleared before reopening, because openCamera returns at once while camera is non-null.
        camera?.release()
        camera = null
        openCamera()
    }

    override fun rotatePicture() {
        // Turns the picture 90° clockwise on each tap and swaps its sides, so a 1920×1080 shot
        // becomes 1080×1920.
        picture?.let { showPicture(Bitmap.createBitmap(it, 0, 0, it.width, it.height, Matrix().apply { postRotate(90f) }, true)) }
    }

    override fun finishActivity() {
        finish()
    }

    override fun showErrorSnackbar() {
        runOnUiThread { Toast.makeText(this, R.string.photo_frame_error, Toast.LENGTH_SHORT).show() }
    }

    override fun sendEventLibrary(analytics: YLAnalyticsEvent) {
        sendEvent("library", analytics)
    }

    override fun sendScreen(screenName: String, id: String) {
        Log.i(TAG, "screen $screenName id=$id")
    }

    companion object {
        const val TAG = "YLPhotoFrameActivity"
        const val EXTRA_REQUEST_URL = "request_url"

        /** Opens the photo-frame camera on the frames at [requestUrl]. */
        fun createIntent(context: Context, requestUrl: String): Intent =
            Intent(context, YLPhotoFrameActivity::class.java).putExtra(EXTRA_REQUEST_URL, requestUrl)
    }
}
