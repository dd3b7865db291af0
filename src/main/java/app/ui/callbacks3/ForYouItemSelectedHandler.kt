/*
 * Casts the clicked entry to a notification model and its position to Int, then stores both as the
 * fragment's current selection.
 */
package app.ui.callbacks3

import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.model.model.notification.BrazeNotificationModel

class ForYouItemSelectedHandler(val fragment: ForYouFragment) : Function2<Any?, Any?, Unit> {
    override fun invoke(item: Any?, index: Any?) {
        item as BrazeNotificationModel
        index as Int
        fragment.selectedItemPosition = index
        fragment.selectedItem = item
    }
}
