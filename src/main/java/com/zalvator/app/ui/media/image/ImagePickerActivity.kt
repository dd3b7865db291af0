/*
 * Lets the user pick one or more gallery images and crop them. Launch options arrive as intent
 * extras, which onCreate copies into fields before super.onCreate runs; initView then sets up the
 * toolbar, the cropper and the gallery from those fields and from any preselected images. The
 * gallery grid and its callbacks sit in delegate2. The view model holds the loaded images and the
 * multiple selection, and its observers feed the grid, the main cropper and the save button. In
 * multiple mode each picked image gets its own cropper in layoutMultipleViewCrop, and only one is
 * visible at a time; applyCropRatios and the ratio toggle act on that visible one.
 */
package com.zalvator.app.ui.media.image

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.ui.callbacks6.ImageCropCallback
import app.ui.callbacks6.UiEventCallback
import app.ui.callbacks6.cropImages
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityImagePickerBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.media.image.viewmodel.ImageSelectionGalleryViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.model.model.image.ImageUri
import com.yashoid.instacropper.InstaCropperView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class ImagePickerActivity : BaseActivity<ActivityImagePickerBinding>() {
    private val galleryViewModel by viewModel<ImageSelectionGalleryViewModel>()

    override fun getViewModels(): List<BaseViewModel> = listOf(galleryViewModel)

    /**
     * Default ratio range passed as the second and third arguments of setRatios. applyCropRatios
     * swaps both for 1F when square mode is on.
     */
    internal val minCropRatio = 0.8F
    internal val maxCropRatio = 1F

    /**
     * The delegate is created lazily on first use, because it takes this activity and its
     * binding.
     */
    internal val delegate2 by lazy {
        ImagePickerDelegate(
            activity = this,
            binding = binding.includeGallery,
            onInitSuccess = { getViewModel().input.getLocalImages(null) },
            onImageSelected = ImageCropCallback(this),
            onImageDeselected = { image, _ -> getViewModel().removeMultipleSelectedImage(image) },
            onLoadAlbum = { getViewModel().input.getLocalImages(it) },
        )
    }

    /**
     * Square-mode flag. The ivScale button toggles it, applyCropRatios keeps it in sync, and the
     * cropper-switch observer reapplies it so a newly shown cropper keeps the current mode.
     */
    internal var cropRatioApplied = false
    private var showCamera = true
    private var showMultipleSelect = true
    private var showCircularPreview = false
    private var launchCamera = false
    private var actionButtonText: String? = null
    private var forceMultipleSelect: Boolean = false
    /**
     * Set when exactly one image came in through the intent, so the gallery observer does not
     * replace that image in the cropper with the first gallery item.
     */
    internal var hasPreselectedImage = false
    /**
     * Lower bound for enabling the save button. The upper bound lives in the view model's input,
     * which is set from the intent in onCreate.
     */
    internal var minMultipleSelectedImage = 0

    override fun initView() {
        super.initView()
        delegate2.initView()

        val defaultSelectedImages: ArrayList<ImageUri>? =
            intent.getParcelableArrayListExtra(DEFAULT_SELECTED_IMAGES)

        // This is effectively size >= 2. Two or more preselected images switch to multiple mode. A
        // non-null list with zero or one item takes the else branch.
        if (!defaultSelectedImages.isNullOrEmpty() && defaultSelectedImages.size >= 2) {
            delegate2.selectMultipleMode()
            lifecycleScope.launch {
                defaultSelectedImages.forEach {
                    // Each image is added and focused 100 ms after the previous one instead of all
                    // at once in the same frame.
                    delay(100)
                    getViewModel().addMultipleSelectedImage(it)
                    delegate2.focusImage(it.id)
                }
            }
        } else if (defaultSelectedImages != null) {
            // getOrNull tolerates an empty list, so an empty extra selects nothing.
            defaultSelectedImages.getOrNull(0)?.let {
                binding.viewCrop.setImageUri(it.uri)
                hasPreselectedImage = true
                getViewModel().setSelectedImage(it)
                lifecycleScope.launch {
                    delegate2.focusImage(it.id)
                }
            }
        }

        setupToolbar(
            backButton = true,
            title = getString(R.string.image_picker),
        )
        binding.includeToolbar.btnToolbarSave.apply {
            visibility = View.VISIBLE
            // Starts enabled only when no minimum is required. The multipleSelectedImages observer
            // recomputes this from the selection size.
            isEnabled = minMultipleSelectedImage == 0
            text = actionButtonText ?: getString(R.string.questionnaire_next)
            setOnDelayClickable {
                lifecycleScope.launch {
                    // The crops are saved to files and their paths returned as the result.
                    showLoadingView()
                    cropImages()
                }
            }
        }

        binding.viewCrop.apply {
            // Returning true consumes every touch before the view's own touch handling, so the
            // main cropper's framing cannot be changed by dragging.
            setOnTouchListener { _, _ ->
                true
            }
            setRatios(1F, minCropRatio, maxCropRatio)
        }

        binding.ivScale.setOnClickListener {
            // Flips between square and the default range. For example, from false it becomes true
            // and the visible cropper gets setRatios(1F, 1F, 1F).
            cropRatioApplied = !cropRatioApplied
            applyCropRatios(cropRatioApplied)
        }

        // Circular preview hides the ratio toggle, shows the focus overlay and forces square
        // ratios through applyCropRatios(true).
        binding.layoutScale.visibility = if (showCircularPreview) View.GONE else View.VISIBLE
        binding.viewFocus.visibility = if (showCircularPreview) View.VISIBLE else View.GONE
        applyCropRatios(showCircularPreview)

        binding.includeGallery.apply {
            layoutIvCamera.isVisible = showCamera
            layoutIvMultiple.isVisible = showMultipleSelect
        }

        // Simulates a tap on the camera button, so whatever click handler it has runs right away.
        if (launchCamera) binding.includeGallery.ivCamera.performClick()

        // Hides the multiple-select toggle so the user cannot leave multiple mode, and sets the
        // mode flag on the delegate directly.
        if (forceMultipleSelect) {
            binding.includeGallery.layoutIvMultiple.isVisible = false
            delegate2.isMultipleImageSelected = true
        }
    }

    override fun initObserver() {
        super.initObserver()

        getViewModel().gallery.observe(this) {
            // With a preselected image the cropper keeps showing it, and the loaded gallery is
            // still handed to the grid.
            if (hasPreselectedImage) {
                delegate2.setImages(it)
            } else {
                // Without a preselected image, the first gallery item goes into the cropper and
                // becomes the selection. An empty gallery changes nothing.
                it.firstOrNull()
                    ?.let { imageUri ->
                        binding.viewCrop.setImageUri(imageUri.uri)
                        getViewModel().setSelectedImage(imageUri)
                    }
            }
        }

        // The grid receives the gallery in this mapped order.
        getViewModel().galleryMappedOrder.observe(this) {
            delegate2.setImages(it)
        }

        getViewModel().isLoading.observe(this) { UiEventCallback(this, 0)(it) }

        // Relabels the save button with the selection count, or the plain select label when
        // nothing is picked.
        getViewModel().multipleSelectedImages.observe(this) {
            if (it.isNotEmpty()) {
                binding.includeToolbar.btnToolbarSave.text =
                    String.format(
                        getString(R.string.image_picker_select_count_format),
                        it.size
                    )
            } else {
                binding.includeToolbar.btnToolbarSave.text =
                    getString(R.string.image_picker_select)
            }

            // Enabled only inside the inclusive range. With min 2 and max 5, one image disables
            // it, three enable it and six disable it again.
            binding.includeToolbar.btnToolbarSave.isEnabled =
                it.size >= minMultipleSelectedImage && it.size <= getViewModel().input.getMaxMultipleSelectedImage()
        }

        getViewModel().eventAddCropperView.observe(this) {
            addCroppedView(it)
        }

        // Switching to an already added cropper resets it to the default range. applyCropRatios
        // then reapplies square mode to whichever cropper is visible if the flag is on.
        getViewModel().eventShowCropperView.observe(this) {
            val cropperView = showCroppedView(it)
            cropperView?.setRatios(1F, minCropRatio, maxCropRatio)
            applyCropRatios(cropRatioApplied)
        }
    }

    override fun handleVisualOverlaps() {
        super.handleVisualOverlaps()
        binding.layoutImagePicker.handleVisualOverlaps(false, 112)
    }

    // Square ratio when enabled, otherwise the default ratio range; applied to the visible cropper.
    internal fun applyCropRatios(useSquareRatio: Boolean) {
        // Square mode yields setRatios(1F, 1F, 1F); otherwise it yields setRatios(1F, 0.8F, 1F).
        val splitRatio = if (useSquareRatio) 1F else minCropRatio
        val rotatedRatio = if (useSquareRatio) 1F else maxCropRatio
        // In multiple mode the first visible child is targeted. If none is visible or it is not an
        // InstaCropperView, the safe cast makes this a no-op.
        if (delegate2.isMultipleImageSelected) {
            (binding.layoutMultipleViewCrop.children
                .firstOrNull { it.isVisible } as? InstaCropperView)
                ?.setRatios(1F, splitRatio, rotatedRatio)
        } else {
            binding.viewCrop.setRatios(1F, splitRatio, rotatedRatio)
        }
        // Storing the argument keeps the flag matching the last applied mode, including the forced
        // square mode from circular preview.
        cropRatioApplied = useSquareRatio
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each flag falls back to its default when the extra is absent. For example, start() never
        // sets the camera or circular extras, so the camera shows and the preview is not circular.
        this.showCamera = intent.getBooleanExtra(SHOULD_SHOW_CAMERA, true)
        this.showMultipleSelect = intent.getBooleanExtra(SHOULD_SHOW_MULTIPLE_SELECT, true)
        this.showCircularPreview = intent.getBooleanExtra(SHOULD_SHOW_CIRCULAR_PREVIEW, false)
        this.launchCamera = intent.getBooleanExtra(IS_LAUNCH_CAMERA, false)
        this.actionButtonText = intent.getStringExtra(ACTION_BUTTON_TEXT)
        this.forceMultipleSelect = intent.getBooleanExtra(FORCE_MULTIPLE_SELECT, false)
        this.minMultipleSelectedImage = intent.getIntExtra(MIN_MULTIPLE_SELECTED_IMAGE, 0)
        // The maximum defaults to 5 here, the same default start() passes.
        getViewModel().input.setMaxMultipleSelectedImage(intent.getIntExtra(MAX_MULTIPLE_SELECTED_IMAGE, 5))

        super.onCreate(savedInstanceState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded so the delegate can react to them.
        delegate2.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun getViewBinding(): ActivityImagePickerBinding =
        ActivityImagePickerBinding.inflate(layoutInflater)

    // Crops to a width of at most 1024 px, height unconstrained.
    /** Adds a cropper for the image (its id is the view id, replacing an older one) and shows only it. */
    private fun addCroppedView(imageUri: ImageUri) {
        // Any existing view with this image's id is removed first, so re-adding an image does not
        // leave two croppers with the same id.
        findViewById<View>(imageUri.id.toInt())?.let { binding.layoutMultipleViewCrop.removeView(it) }
        val cropper = InstaCropperView(this)
        cropper.id = imageUri.id.toInt()
        cropper.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // As with the main cropper, touches are consumed before the view's own handling.
        cropper.setOnTouchListener { _, _ -> true }
        cropper.setRatios(1F, minCropRatio, maxCropRatio)
        cropper.setImageUri(imageUri.uri)
        cropper.setBackgroundColor(getColor(R.color.grayscale_light_200))
        // All earlier croppers are hidden before the new one is added, so only the newest is
        // visible.
        binding.layoutMultipleViewCrop.children.forEach { it.visibility = View.GONE }
        binding.layoutMultipleViewCrop.addView(cropper)
    }

    /** Shows only the cropper of the image; null when it has none. */
    private fun showCroppedView(imageUri: ImageUri): InstaCropperView? {
        // Every cropper is hidden first. If the image has no cropper, the method returns null and
        // all croppers stay hidden.
        binding.layoutMultipleViewCrop.children.forEach { it.isVisible = false }
        return findViewById<InstaCropperView>(imageUri.id.toInt())?.also { it.isVisible = true }
    }

    /**
     * Bridges the cropper's callback into a suspend call: a non-null bitmap resumes the caller
     * with it, and a null one resumes with an IllegalStateException.
     */
    internal suspend fun cropImage(view: InstaCropperView): Bitmap =
        suspendCoroutine { cont ->
            view.crop(
                View.MeasureSpec.makeMeasureSpec(1024, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            ) {
                it?.let { result ->
                    cont.resumeWith(Result.success(result))
                } ?: cont.resumeWithException(IllegalStateException("Image Crop Failed"))
            }
        }

    fun getViewModel(): ImageSelectionGalleryViewModel = galleryViewModel

    companion object {
        const val ACTION_BUTTON_TEXT = "ACTION_BUTTON_TEXT"
        const val SHOULD_SHOW_CAMERA = "SHOULD_SHOW_CAMERA"
        const val SHOULD_SHOW_CIRCULAR_PREVIEW = "SHOULD_SHOW_CIRCULAR_PREVIEW"
        const val IS_LAUNCH_CAMERA = "IS_LAUNCH_CAMERA"
        const val SHOULD_SHOW_MULTIPLE_SELECT = "SHOULD_SHOW_MULTIPLE_SELECT"
        const val SELECTED_IMAGES = "SELECTED_IMAGES"
        const val DEFAULT_SELECTED_IMAGES = "DEFAULT_SELECTED_IMAGES"
        const val FORCE_MULTIPLE_SELECT = "FORCE_MULTIPLE_SELECT"
        const val MIN_MULTIPLE_SELECTED_IMAGE = "MIN_MULTIPLE_SELECTED_IMAGE"
        const val MAX_MULTIPLE_SELECTED_IMAGE = "MAX_MULTIPLE_SELECTED_IMAGE"

        /**
         * Opens the picker with optional preselected images and selection limits.
         */
        fun start(
            activity: Activity,
            selectedImageUri: ArrayList<ImageUri>?,
            forceMultipleSelect: Boolean = false,
            minMultipleSelectedImage: Int = 0,
            maxMultipleSelectedImage: Int = 5,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(activity, ImagePickerActivity::class.java).apply {
                putParcelableArrayListExtra(DEFAULT_SELECTED_IMAGES, selectedImageUri)
                putExtra(FORCE_MULTIPLE_SELECT, forceMultipleSelect)
                putExtra(MIN_MULTIPLE_SELECTED_IMAGE, minMultipleSelectedImage)
                putExtra(MAX_MULTIPLE_SELECTED_IMAGE, maxMultipleSelectedImage)
            }

            // A given launcher returns Unit, so the elvis branch runs only when launcher is null.
            // In that case the activity is started without any way to receive a result.
            launcher?.launch(intent) ?: activity.startActivity(intent)
        }

        /**
         * Profile mode: camera shown, multiple select hidden, circular preview with square ratios,
         * and the action button labelled with the save string.
         */
        fun startProfile(
            activity: Activity,
            isLaunchCamera: Boolean = false,
            launcher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(activity, ImagePickerActivity::class.java).apply {
                putExtra(
                    SHOULD_SHOW_CAMERA,
                    true,
                )
                putExtra(SHOULD_SHOW_MULTIPLE_SELECT, false)
                putExtra(
                    SHOULD_SHOW_CIRCULAR_PREVIEW,
                    true,
                )
                putExtra(
                    IS_LAUNCH_CAMERA,
                    isLaunchCamera,
                )
                putExtra(
                    ACTION_BUTTON_TEXT,
                    activity.getString(R.string.save),
                )
            }

            launcher?.launch(intent) ?: activity.startActivity(intent)
        }
    }
}
