/*
 * Handles two unrelated callbacks chosen by dispatchIndex, casting both arguments and the captured
 * activity to the types each branch needs, and always returns Unit. Index 0 removes an image from
 * the picker's selection; any other index reacts to lifecycle events of a campaign activity.
 */
package app.ui.callbacks6

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.app.ui.product.campaign.ProductListingCampaignActivity
import com.zalvator.model.model.image.ImageUri

class ImagePickerDispatch(
    val activity: AppCompatActivity,
    val dispatchIndex: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? =
        when (dispatchIndex) {
            0 -> {
                val uri = first as ImageUri
                val isMultiple = second as Boolean
                // Only multiple selection removes anything; in single-image mode this callback
                // does nothing.
                if (isMultiple) {
                    (activity as ImagePickerActivity)
                        .getViewModel().removeMultipleSelectedImage(uri)
                }
                Unit
            }
            else -> {
                // The owner is only type-checked, so an argument that is not a LifecycleOwner
                // fails here.
                first as LifecycleOwner
                val event = second as Lifecycle.Event
                val activity = this.activity as ProductListingCampaignActivity
                // Lifecycle.Event ordinals 2 and 3 are ON_RESUME and ON_PAUSE. The flash sale
                // campaign is fetched on resume and its countdown job cancelled on pause, and
                // every other event is ignored.
                when (event.ordinal) {
                    2 -> activity.viewModel
                        .input
                        .fetchFlashSaleCampaign()
                    3 -> activity.viewModel
                        .input
                        .cancelCountDownTimerJob()
                }
                Unit
            }
        }
}
