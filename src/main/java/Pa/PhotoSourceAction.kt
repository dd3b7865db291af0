/*
 * Serves one of two roles, chosen by kind: with 0 it sets up the sheet's album item, and otherwise
 * it handles a permission-style Boolean and starts a camera capture.
 */
package Pa

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.media.photo.PhotoPickerDelegate
import com.zalvator.app.ui.media.photo.getPhotoURI
import com.zalvator.designsystem.components.ModalActionSheet
import com.zalvator.designsystem.components.ModalActionSheet.ActionItem
import com.zalvator.di.R

/**
 * Fields change meaning with kind: for 0 they are sheet, picker and dismiss callback; otherwise
 * context, URI state and camera launcher.
 */
class PhotoSourceAction(
    private val sheetOrContext: Any,
    private val photoState: Any,
    private val launcher: Any,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when(kind) {

            // The argument is the sheet item being built, so a non-ActionItem throws
            // ClassCastException.
            0 -> {
                arg as ActionItem
                arg.iconRes = R.drawable.ic_photo_line
                val context = (this.sheetOrContext as ModalActionSheet).context
                val text = context.getString(R.string.common_select_from_album)
                arg.text = text
                // The sheet, the picker and the dismiss callback all pass on to the click handler
                // unchanged.
                arg.onClicked = GalleryLaunchAction(photoState as PhotoPickerDelegate, this.sheetOrContext, launcher as () -> Unit)
            }

            else -> {
                arg as Boolean
                // A false result stops here, so nothing is stored or launched.
                arg.takeIf { it } ?: return
                val context: Context = this.sheetOrContext as Context
                // When getPhotoURI gives null, no URI is stored and the camera launcher never
                // runs.
                context.getPhotoURI()?.let { uri ->
                    photoState as MutableState<Uri?>
                    // The URI goes into state before the launch, so whatever reads the capture
                    // result can find it.
                    photoState.value = uri
                    val launch = launcher as ManagedActivityResultLauncher<Uri, *>
                    launch.launch(uri)
                }
            }
        }
    }
}
