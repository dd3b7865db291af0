/*
 * Sets up the sheet's take-photo item with its camera icon, a localized label and a click handler.
 */
package Pa

import app.callbacks4.InstallServiceLambda
import com.zalvator.app.ui.media.photo.PhotoPickerDelegate
import com.zalvator.designsystem.components.ModalActionSheet
import com.zalvator.designsystem.components.ModalActionSheet.ActionItem
import com.zalvator.di.R

class TakePhotoActionBuilder(
    private val picker: PhotoPickerDelegate,
    private val p1 : ModalActionSheet,
    private val onClick : () -> Unit
) : Function1<ActionItem, Unit> {

    override fun invoke(p1 : ActionItem) {
        p1.iconRes = R.drawable.ic_camera_line
        // this.p1 is the sheet stored by the constructor, while the plain p1 is the item being
        // filled.
        p1.text = this.p1.context.getString(R.string.common_take_a_photo)
        // Each click builds a fresh handler from the callback, picker and sheet, using kind 1.
        p1.onClicked = { InstallServiceLambda(onClick, picker, this.p1, 1).invoke(it) }
    }
}
