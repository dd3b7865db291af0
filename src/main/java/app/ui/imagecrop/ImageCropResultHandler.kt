package app.ui.imagecrop

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import com.zalvator.app.ui.media.photo.toImageUri

// Receives the cropped image, updates the picker state and passes the image on as a Uri.
class ImageCropResultHandler(
    val cropCallback: (Uri) -> Unit,
    val isPickerOpen: MutableState<Boolean>,
    val isLoading: MutableState<Boolean>,
) : (ImageBitmap) -> Unit {
    override fun invoke(imageCrop: ImageBitmap) {
        // The picker is closed and loading is shown before the callback runs, so the UI state is
        // already updated while the Uri is produced.
        isPickerOpen.value = false
        isLoading.value = true
        // The bitmap is turned into a Uri here, and only the Uri reaches the callback.
        cropCallback(((imageCrop.asAndroidBitmap().toImageUri())))
    }
}
