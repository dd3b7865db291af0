/*
 * Crops one image by finding its InstaCropperView, using the image id as the view id. It returns
 * null when no such view exists, and cropImages filters that null out.
 */
package app.ui.callbacks6

import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.model.model.image.ImageUri
import com.zalvator.style.util.extension.toFile
import com.yashoid.instacropper.InstaCropperView
import java.io.File

suspend fun ImagePickerActivity.cropSingleImage(imageUri: ImageUri): File? {
    return findViewById<InstaCropperView>(imageUri.id.toInt())?.let { view ->
        cropImage(view).toFile(this@cropSingleImage)
    }
}
