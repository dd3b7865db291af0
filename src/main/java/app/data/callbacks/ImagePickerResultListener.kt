/*
 * Receives images the user picked, and separately cancels a producer scope. On an activity result,
 * target is a CreateUGCPostActivity. Each picked Uri becomes an ImageUri and is appended after the
 * images already selected in the view model. The combined list is pushed back through the view
 * model's input, followed by an event that carries the picked count.
 */
package app.data.callbacks

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCanceledListener
import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.image.ImageUri
import collections.CollectionUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class ImagePickerResultListener(val target: Any) : OnCanceledListener, ActivityResultCallback<Any?> {
    override fun onActivityResult(output: Any?) {
        // A null result means nothing was picked, and the selection is left unchanged.
        val list = output as List<Uri>?
        if (list != null) {
            val activity = target as CreateUGCPostActivity
            val snapshotFlow = activity.viewModel.selectedImages
            val value = snapshotFlow.value
            val currentImages = (value as List<ImageUri>?).toDefaultValue()
            val uris = list as Iterable<Uri>
            val newImages = ArrayList<ImageUri>(CollectionUtils.collectionSizeOrDefault(uris, 10))
            val iterator = uris.iterator()
            while (iterator.hasNext()) {
                val it = iterator.next()
                // The image id is the Uri's hash code, so equal Uris get equal ids.
                val n = it.hashCode()
                val imageUri = ImageUri(n, it)
                newImages.add(imageUri)
            }
            var total = activity.viewModel.input
            val plus = currentImages.plus(newImages)
            // Existing images come first, so the cap drops new picks. With 8 selected and 5
            // picked, the 13 images are cut to 10, keeping all 8 old ones and the first 2 new
            // ones, while the event still reports 5.
            val selectImageUri = plus.take(10)
            total.selectImageUri(selectImageUri)
            total = activity.viewModel.input
            val eventPostCreateImageSelected = list.size.toDefaultValue()
            total.eventPostCreateImageSelected(eventPostCreateImageSelected)
        }
    }

    override fun onCanceled() {
        (target as ProducerScope<*>).cancel("Somethings went wrong")
    }
}
