/*
 * Fills a modal action sheet with a take-photo item and an album item that share one picker, then
 * sets the sheet's negative action.
 */
package Pa

import app.ui.callbacks2.UiActionLambda
import com.zalvator.app.ui.media.photo.PhotoPickerDelegate
import com.zalvator.designsystem.components.ModalActionSheet

/**
 * The sheet passed to invoke is handed to each item builder, so the items can read its context and
 * dismiss it.
 */
class ActionSheetBuilder(
    private val onCaptureImage: () -> Unit,
    private val picker: PhotoPickerDelegate,
    private val onDismiss: () -> Unit
) : Function1<ModalActionSheet, Unit> {

    override fun invoke(p1: ModalActionSheet) {
        p1.addAction(TakePhotoActionBuilder(picker, p1,onCaptureImage))
        p1.addAction(PhotoSourceAction(p1, picker, onDismiss, 0))
        p1.setNegativeAction { UiActionLambda(p1, 4).invoke(this) }
    }

}
