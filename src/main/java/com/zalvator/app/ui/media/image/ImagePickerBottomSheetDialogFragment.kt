package com.zalvator.app.ui.media.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentBottomSheetImagePickerBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.media.image.viewmodel.ImageSelectionGalleryViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.model.model.image.ImageUri
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Gallery picker in a bottom sheet. In single selection the first picked image is returned at
 * once; in multiple selection the submit button returns every selected image. The callback and
 * options live only on this instance, as set by newInstance.
 */
class ImagePickerBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentBottomSheetImagePickerBinding>() {

    val viewModel: ImageSelectionGalleryViewModel by viewModel()

    var onImagesSelected: ((List<ImageUri>) -> Unit)? = null
    var isMultipleSelection = false
    var selectLimit = 0
    private var isShowLimit = false
    private var startingIndex = 0
    private var currentSelected: List<ImageUri>? = null

    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            imagePickerDelegate.onActivityResult(it)
        }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            viewModel.input.getLocalImages(null)
        }

    val imagePickerDelegate: ImagePickerDelegate by lazy {
        ImagePickerDelegate(
            activity = requireActivity() as AppCompatActivity,
            binding = binding.includeGallery,
            startingIndex = startingIndex,
            resultPhotoLauncher = startActivityLauncher,
            onInitSuccess = { viewModel.input.getLocalImages(null) },
            onImageSelected = { image, isMultiple ->
                // Multiple mode adds the image to the existing selection; single mode replaces it.
                if (isMultiple) viewModel.addMultipleSelectedImage(image) else viewModel.setSelectedImage(image)
            },
            onImageDeselected = { image, _ -> viewModel.removeMultipleSelectedImage(image) },
            onLoadAlbum = { viewModel.input.getLocalImages(it) },
            resultPermissionLauncher = permissionLauncher,
            onLaunchFolderPicker = {
                routable.toFolderPickerBottomSheet(requireActivity(), imagePickerDelegate::loadAlbum)
            },
        )
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentBottomSheetImagePickerBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.input.setMaxMultipleSelectedImage(selectLimit)
        viewModel.input.setupStartingIndex(startingIndex)
        viewModel.input.setupImageSelection(currentSelected)
    }

    override fun initView() {
        super.initView()
        imagePickerDelegate.initView()
        imagePickerDelegate.enableMultipleSelecting(isMultipleSelection)
        if (isMultipleSelection) imagePickerDelegate.selectMultipleMode()
        binding.btnSubmit.isVisible = isMultipleSelection
        binding.btnSubmit.setOnDelayClickable {
            // A null selection is passed on as an empty list; dismiss runs after the callback.
            onImagesSelected?.invoke(viewModel.multipleSelectedImages.value ?: emptyList())
            dismiss()
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.gallery.observe(this) { imagePickerDelegate.setImages(it) }
        viewModel.selectedImage.observe(this) { image ->
            // Single selection returns the picked image and closes the picker.
            if (!isMultipleSelection) {
                onImagesSelected?.invoke(listOf(image))
                dismiss()
            }
        }
        viewModel.selectImageOutOfLimit.observe(this) {
            if (isShowLimit && isMultipleSelection) {
                activity?.snackbarNegative(
                    getString(R.string.photogallery_select_limit_tile, selectLimit),
                    targetView = dialog?.window?.decorView
                )
            }
        }
    }

    companion object {
        fun newInstance(
            enableMultipleSelecting: Boolean,
            currentSelected: List<ImageUri>?,
            startingIndex: Int?,
            isShowLimit: Boolean,
            maxMultipleSelectedImage: Int,
            onSelected: (List<ImageUri>) -> Unit,
        ) = ImagePickerBottomSheetDialogFragment().apply {
            this.isMultipleSelection = enableMultipleSelecting
            this.currentSelected = currentSelected
            this.startingIndex = startingIndex ?: 0
            this.isShowLimit = isShowLimit
            this.selectLimit = maxMultipleSelectedImage
            this.onImagesSelected = onSelected
        }
    }
}
