/*
 * Serves as the album item's click handler: it launches the system image picker, runs the dismiss
 * callback, then closes the sheet.
 */
package Pa

import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.zalvator.app.ui.media.photo.PhotoPickerDelegate
import com.zalvator.designsystem.components.ModalActionSheet

class GalleryLaunchAction(
    private val picker: PhotoPickerDelegate,
    private val sheet: ModalActionSheet,
    private val onDismiss: () -> Unit
) : Function1<View, Unit> {

    /**
     * A getter with side effects: each read asks for an images-only picker request and launches
     * it.
     */
    private val PhotoPickerDelegate.launchImagePicker : Unit
        get() {
            val mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
            val request = PickVisualMediaRequest(mediaType)
            this.resultPickMediaLauncher.launch(request)
        }

    override fun invoke(view: View) {
        // The launch comes first, so the picker is requested before the callback runs and the
        // sheet closes.
        picker.launchImagePicker
        this.onDismiss.invoke()
        this.sheet.dismiss()
    }
}
