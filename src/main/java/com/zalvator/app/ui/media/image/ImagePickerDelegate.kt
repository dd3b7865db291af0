/*
 * Wires up the image picker view. initView sets up a four-column gallery grid and click handlers
 * for multi-select, camera and folder. It also asks for permissions, and success fires
 * onInitSuccess. The caller then fills the grid through setImages, or through loadAlbum, which
 * clears it and passes a folder id or null to onLoadAlbum. GalleryAdapter selection events are
 * forwarded together with the current multi-select flag. A camera capture is written to a file
 * from createImageFile, and onActivityResult hands that file's path to the media scanner, which
 * sets shouldAddLatestPhoto when done.
 */
package com.zalvator.app.ui.media.image

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.media.MediaScannerConnection
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewImagePickerBinding
import com.zalvator.app.ui.media.image.adapter.GalleryAdapter
import com.zalvator.app.util.view.GridSpacingItemDecoration
import com.zalvator.model.model.image.FolderUri
import com.zalvator.model.model.image.ImageUri
import com.zalvator.style.util.extension.checkAndRequestPermissions
import com.zalvator.style.util.extension.getColorResource
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Delegate class for handling view interactions of the image picker.
 */
class ImagePickerDelegate(
    val activity: AppCompatActivity,
    val binding: ViewImagePickerBinding,
    val easeDeselectImage: Boolean = false,
    val startingIndex: Int = 0,
    val resultPhotoLauncher: ActivityResultLauncher<Intent>? = null,
    val onInitSuccess: (() -> Unit)? = null,
    val onImageSelected: ((ImageUri, Boolean) -> Unit)? = null,
    val onImageDeselected: ((ImageUri, Boolean) -> Unit)? = null,
    val onMultipleSelectModeChanged: ((Boolean) -> Unit)? = null,
    val onLoadAlbum: ((Long?) -> Unit)? = null,
    val onCaptureImage: (() -> Unit)? = null,
    var resultPermissionLauncher: ActivityResultLauncher<Array<String>>? = null,
    val onLaunchFolderPicker: (() -> Unit)? = null,
) {
    /**
     * PERMISSION_CODE is the request code used when no resultPermissionLauncher is given, and
     * onRequestPermissionsResult checks it before calling onInitSuccess.
     */
    companion object {
        const val PERMISSION_CODE = 101
    }

    /**
     * Set by createImageFile and read by onActivityResult, so a capture result is scanned only if
     * a file was created first.
     */
    private var cameraImagePath: String? = null
    /**
     * Set to true from the media scanner's completion callback after a captured photo is scanned;
     * nothing in this class resets it.
     */
    var shouldAddLatestPhoto = false

    private val permissions = arrayListOf<String>().toTypedArray()

    /**
     * The setter updates the toggle's stroke, background and icon tint and informs the adapter. It
     * fires onMultipleSelectModeChanged before storing the value, so the callback sees the new
     * state only through its argument. It relies on galleryAdapter, which exists only once
     * construction has finished.
     */
    var isMultipleImageSelected: Boolean = false
        set(value) {
            if (value) {
                binding.layoutIvMultiple.strokeWidth =
                    binding.root.resources.getDimension(R.dimen.space__125).toInt()
            } else {
                binding.layoutIvMultiple.strokeWidth = 0
            }
            binding.layoutIvMultiple.setCardBackgroundColor(
                binding.root.context.getColorResource(
                    if (value) R.color.blue_light_200 else R.color.grayscale_light_300
                )
            )
            binding.ivMultiple.setColorFilter(
                binding.root.context.getColorResource(
                    if (value) R.color.blue_dark_100 else R.color.grayscale_dark_300
                )
            )
            galleryAdapter.shouldShowMultipleSelectMode = value
            onMultipleSelectModeChanged?.invoke(value)
            field = value
        }

    /**
     * A selection is reported with the current multi-select flag. A deselection reports true only
     * when no other item still has an order number. For example, deselecting A while B holds order
     * 2 reports false.
     */
    private val galleryAdapter: GalleryAdapter = GalleryAdapter(
        easeDeselectImage = easeDeselectImage,
        startingIndex = startingIndex,
        onImageSelected = { image -> onImageSelected?.invoke(image, this.isMultipleImageSelected) },
        onImageDeselected = { image ->
            onImageDeselected?.invoke(image, galleryAdapter.currentList.none { it != image && it.orderNumber != null })
        }
    )

    fun initView() {
        binding.rvGallery.run {
            val spaceMd = resources.getDimensionPixelSize(R.dimen.space__125)
            // This column count must match the 4 given to GridSpacingItemDecoration below.
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    spaceMd,
                    true,
                    0
                )
            )
            adapter = galleryAdapter
        }

        binding.ivMultiple.setOnClickListener {
            isMultipleImageSelected = !isMultipleImageSelected
        }

        binding.ivCamera.setOnClickListener {
            // Launches the system camera when a launcher is given, else captures in-app.
            resultPhotoLauncher?.launch(
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    putExtra(MediaStore.EXTRA_FINISH_ON_COMPLETION, true)
                    // The photo goes to a new file from createImageFile, which also records
                    // cameraImagePath for onActivityResult.
                    putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.zalvator.app.prod.fileprovider", createImageFile()))
                }
            ) ?: run {
                onCaptureImage?.invoke()
            }
        }

        binding.tvFolder.setOnClickListener {
            onLaunchFolderPicker?.invoke()
        }

        // With a launcher, the caller handles the answer. Otherwise the request uses
        // PERMISSION_CODE, so its result comes through onRequestPermissionsResult.
        val launcher = resultPermissionLauncher
        if (launcher != null) {
            launcher.launch(permissions)
        } else {
            activity.checkAndRequestPermissions(permissions, PERMISSION_CODE, {
                onInitSuccess?.invoke()
            })
        }
    }

    fun enableMultipleSelecting(enabled: Boolean) {
        binding.layoutIvMultiple.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /** Used to focus on an item in the gallery. */
    suspend fun focusImage(id: Long) {
        // Emitting to the adapter's focusImageId may suspend the caller.
        galleryAdapter.focusImageId.emit(id)
    }

    fun setImages(images: List<ImageUri>) = galleryAdapter.submitList(images)

    /** Creates the file for an image captured by the camera and keeps track of its path. */
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            .format(Date())
        val storageDir: File? =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            timeStamp, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            cameraImagePath = absolutePath
        }
    }

    fun loadAlbum(folder: FolderUri?) {
        val newLabel = folder?.title ?: activity.getString(R.string.image_picker_latest_image)
        binding.tvFolder.text = newLabel
        // Clears the grid at once so the previous album's images do not stay visible while
        // onLoadAlbum fetches the new one.
        galleryAdapter.submitList(emptyList())

        // Without a folder, or for the latest images entry (no folder id), loads the latest images
        folder?.let {
            onLoadAlbum?.invoke(it.id)
        } ?: run {
            onLoadAlbum?.invoke(null)
        }
    }

    fun onActivityResult(result: ActivityResult) {
        // Only a successful capture is scanned. The scan runs asynchronously, so
        // shouldAddLatestPhoto turns true some time after this method returns.
        if (result.resultCode == RESULT_OK) {
            cameraImagePath?.let {
                val image = File(it)
                MediaScannerConnection.scanFile(
                    activity, arrayOf(image.toString()),
                    null, MediaScannerConnection.OnScanCompletedListener { _, _ ->
                        shouldAddLatestPhoto = true
                    }
                )
            }
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        // Only the first grant result is checked, so with several permissions the rest do not
        // affect onInitSuccess.
        if (requestCode == PERMISSION_CODE && grantResults.isNotEmpty() &&
            grantResults[0] == PERMISSION_GRANTED
        ) {
            onInitSuccess?.invoke()
        }
    }

    fun selectMultipleMode() {
        // Goes through the click listener set in initView, so it toggles the mode rather than
        // forcing it on, and it has no effect before initView runs.
        binding.ivMultiple.callOnClick()
    }
}
