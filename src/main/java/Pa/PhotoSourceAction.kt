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
 * Fields change meaning with i: for 0 they are sheet, picker and dismiss callback; otherwise
 * context, URI state and camera launcher.
 */
class PhotoSourceAction(
    private val p1: Any,
    private val photoState: Any,
    private val launcher: Any,
    private val i: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val i = i
        when(i) {

            0 -> {
                p1 as ActionItem
                p1.iconRes = R.drawable.ic_photo_line
                val context = (this.p1 as ModalActionSheet).context
                val text = context.getString(R.string.common_select_from_album)
                p1.text = text
                p1.onClicked = GalleryLaunchAction(photoState as PhotoPickerDelegate, this.p1, launcher as () -> Unit)
            }

            else -> {
                p1 as Boolean
                // A false result stops here, so nothing is stored and the launcher is never
                // started.
                p1.takeIf { it } ?: return
                val context: Context = this.p1 as Context
                // When no URI can be made, the state and launcher are left alone.
                context.getPhotoURI()?.let { uri ->
                    photoState as MutableState<Uri?>
                    // The URI is stored before launch so the result handler can read where the
                    // image was written.
                    photoState.value = uri
                    val launch = launcher as ManagedActivityResultLauncher<Uri, *>
                    launch.launch(uri)
                }
            }
        }
    }
}
