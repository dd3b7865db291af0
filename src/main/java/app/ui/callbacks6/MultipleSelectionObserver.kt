/*
 * Shows the multi-image crop layout and hides the single crop view whenever a selection is
 * delivered. The delivered value is ignored, even when it is null.
 */
package app.ui.callbacks6

import android.view.View
import androidx.lifecycle.Observer
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.model.model.image.ImageUri

class MultipleSelectionObserver(private val activity: ImagePickerActivity) : Observer<List<ImageUri?>?> {
    override fun onChanged(value: List<ImageUri?>?) {
        val companion = ImagePickerActivity.Companion
        activity.binding.layoutMultipleViewCrop.visibility = View.VISIBLE
        activity.binding.viewCrop.visibility = View.GONE
    }
}
