/*
 * Crops the picker's current selection into files and hands their absolute paths to
 * finishWithResult.
 */
package app.ui.callbacks6

import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.style.util.extension.toFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun ImagePickerActivity.cropImages() {
    val selectedPaths = ArrayList<String>()
    coroutineScope {
        // In multiple mode every image is cropped concurrently with async, and null files are
        // dropped rather than failing the batch. If the selection has no value, the path list
        // stays empty but the picker still finishes.
        if (!delegate2.isMultipleImageSelected) {
            selectedPaths.add(cropImage(binding.viewCrop).toFile(this@cropImages).absolutePath)
        } else {
            getViewModel().multipleSelectedImages.value?.map { imageUri ->
                async { cropSingleImage(imageUri) }
            }?.awaitAll()?.mapNotNull { it?.absolutePath }?.let { selectedPaths.addAll(it) }
        }

        // finishWithResult runs on the main dispatcher, and only after all crops complete.
        withContext(Dispatchers.Main) {
            finishWithResult(selectedPaths)
        }
    }
}
