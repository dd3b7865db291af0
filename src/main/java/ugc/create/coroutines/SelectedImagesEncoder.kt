/*
 * Decodes each selected image URI to a bitmap, using 2000f as the size argument, and
 * Base64-encodes it. URIs that yield no bitmap are dropped, and the result is null when no
 * selection exists.
 */
package ugc.create.coroutines

import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity
import com.zalvator.app.util.extensions.toBase64
import com.zalvator.app.util.extensions.toBitmap

class SelectedImagesEncoder(
    private val activity: CreateUGCPostActivity
) {
    fun encode(): List<String>? {
        return activity.viewModel.selectedImages.value?.mapNotNull { uri ->
            uri.toBitmap(activity, 2000f)?.toBase64()
        }
    }
}
