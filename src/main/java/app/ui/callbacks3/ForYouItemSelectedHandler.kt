package app.ui.callbacks3

import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.model.model.notification.BrazeNotificationModel

class ForYouItemSelectedHandler(val fragment: ForYouFragment) : Function2<Any?, Any?, Unit> {
    /**
     * Stores the selection only; nothing is opened or logged here, and the index is kept
     * zero-based.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val braze = p1 as BrazeNotificationModel
        val index = p2 as Int
        fragment.selectedItemPosition = index
        fragment.selectedItem = braze
    }
}
