/*
 * Hosts the Compose flow for the single image passed under IMAGE_URI and sends one file path back
 * to the launcher that start was given. onCreate hands the image, this activity and a new nav
 * controller to ImagePickerNavHostContent. openImageEditor ends with RESULT_OK and the path.
 * closeImagePicker finishes without setting a result, so the caller receives RESULT_CANCELED.
 */
package com.zalvator.app.ui.media.image

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.net.toFile
import androidx.navigation.compose.rememberNavController
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.media.image.viewmodel.ImageSelectionGalleryViewModel
import com.zalvator.app.util.localActivity
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.image.ImageUri
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Crops one picked image for the profile picture and returns the cropped file's path under
 * SELECTED_IMAGES.
 */
class ImagePickerComposeActivity : BaseComposeActivity() {

    /**
     * Only used to send the profile image updated event before the result is returned.
     */
    val imageSelectionGalleryViewModel: ImageSelectionGalleryViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getParcelableExtra gives null when the extra is missing, and that null goes to the nav
        // host unchanged.
        val imageUri = intent.getParcelableExtra<ImageUri>(IMAGE_URI)
        setContent {
            // The crop screen reads its activity from localActivity.
            CompositionLocalProvider(localActivity provides this) {
                AppTheme {
                    ImagePickerNavHostContent(rememberNavController(), this, imageUri)
                }
            }
        }
    }

    /**
     * No setResult here, so the launcher's callback sees RESULT_CANCELED.
     */
    fun closeImagePicker() {
        finish()
    }

    /**
     * The cropped image must have the file scheme, so its path can be returned.
     */
    fun openImageEditor(uri: Uri) {
        showLoading()
        imageSelectionGalleryViewModel.input.eventProfileImageUpdated()
        // toFile throws IllegalArgumentException for any scheme other than file, so a content URI
        // would fail here before the result is set.
        setResult(
            Activity.RESULT_OK,
            Intent().putStringArrayListExtra(SELECTED_IMAGES, arrayListOf(uri.toFile().absolutePath))
        )
        hideLoading()
        finish()
    }

    companion object {
        /**
         * IMAGE_URI carries the ImageUri in. SELECTED_IMAGES carries out an ArrayList<String>
         * holding exactly one absolute path.
         */
        const val IMAGE_URI = "IMAGE_URI"
        const val SELECTED_IMAGES = "SELECTED_IMAGES"

        /**
         * The result comes back through this launcher, so the caller must have registered it
         * before calling start.
         */
        fun start(activity: Activity, imageUri: ImageUri, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(activity, ImagePickerComposeActivity::class.java).putExtra(IMAGE_URI, imageUri))
        }
    }
}
