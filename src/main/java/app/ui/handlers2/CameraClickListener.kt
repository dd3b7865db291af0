package app.ui.handlers2

import android.view.View
import com.zalvator.app.ui.search.detail.SearchDetailActivity

/**
 * The camera end icon starts an image search: the event is sent before the picker opens, through
 * the onOpenPhotoPicker observer.
 */
class CameraClickListener(val activity: SearchDetailActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.mainPageViewModel.input.eventImageSearchInitiated("Search Enter Page")
        activity.mainPageViewModel.input.openPhotoPicker()
    }
}
