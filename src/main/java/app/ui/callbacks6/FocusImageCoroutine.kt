/*
 * Passes the image's id to delegate2.focusImage and does nothing else.
 */
package app.ui.callbacks6

import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.model.model.image.ImageUri

suspend fun ImagePickerActivity.focusImage(imageUri: ImageUri) {
    delegate2.focusImage(imageUri.id)
}
