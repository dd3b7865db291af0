/*
 * Routes a two-argument callback by type. Type 0 records which hero banner a ForYouFragmentV2 is
 * showing and at what index. Any other type passes a picked image to the image picker's view
 * model.
 */
package app.ui.callbacks3

import androidx.fragment.app.Fragment
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment
import com.zalvator.model.model.image.ImageUri
import com.zalvator.model.model.notification.BrazeNotificationModel
import kotlinx.coroutines.flow.update

class ImagePickerSheetCallback(@JvmField val activityObj: Fragment, @JvmField val type: Int) :
    Function2<Any, Any, Unit> {
    override fun invoke(first: Any, second: Any) {
        when (type) {
            0 -> {
                val banner = first as BrazeNotificationModel
                val index = second as Int
                val host = this.activityObj as ForYouFragmentV2
                host.heroBannerIndex = index
                host.currentBanner = banner
                // The resume timestamp is reset to the current time only while a banner is shown
                // and the fragment is not paused.
                if (host.bannerShown && !host.paused) host.resumeTimestamp.update { System.currentTimeMillis() }
            }

            else -> {
                val imageAdded = first as ImageUri
                val isMultiple = second as Boolean
                val host = this.activityObj as ImagePickerBottomSheetDialogFragment
                // In multiple-selection mode the image is added to the selection; otherwise it
                // replaces the single selected image.
                if (isMultiple) {
                    host.viewModel.addMultipleSelectedImage(imageAdded)
                } else {
                    host.viewModel.setSelectedImage(imageAdded)
                }
            }
        }
    }
}
