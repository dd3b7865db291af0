/*
 * Shows the chosen image in the crop view and marks the activity as having a preselected image.
 * The image is then added to the multiple selection or set as the single selection.
 */
package app.ui.callbacks6

import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.model.model.image.ImageUri

class ImageCropCallback(
    val activity: ImagePickerActivity
) : (ImageUri, Boolean) -> Unit {
    override fun invoke(uri: ImageUri, isMultiple: Boolean) {
        activity.binding.viewCrop.setImageUri(uri.uri)
        activity.hasPreselectedImage = true
        if (isMultiple) {
            activity.getViewModel().addMultipleSelectedImage(uri)
        } else {
            activity.getViewModel().setSelectedImage(uri)
        }
    }
}
