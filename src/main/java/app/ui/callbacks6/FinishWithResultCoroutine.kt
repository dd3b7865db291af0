/*
 * Ends the picker with RESULT_OK, putting the cropped file paths under SELECTED_IMAGES and the
 * source ImageUri list under DEFAULT_SELECTED_IMAGES.
 */
package app.ui.callbacks6

import android.app.Activity
import android.content.Intent
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.extension.toArrayList
import com.zalvator.model.model.image.ImageUri

suspend fun ImagePickerActivity.finishWithResult(selected: ArrayList<String>) {
    dismissLoadingView()

    // Single mode wraps the one selected image in a list that may hold null, while multiple mode
    // yields a null list when the selection has no value.
    val selectedImages: ArrayList<out ImageUri?>? = if (delegate2.isMultipleImageSelected)
        getViewModel().multipleSelectedImages.value?.toArrayList()
    else arrayListOf(getViewModel().selectedImage.value)

    val intent = Intent().apply {
        putStringArrayListExtra("SELECTED_IMAGES", selected)
        putParcelableArrayListExtra("DEFAULT_SELECTED_IMAGES", selectedImages)
    }

    setResult(Activity.RESULT_OK, intent)
    finish()
}
