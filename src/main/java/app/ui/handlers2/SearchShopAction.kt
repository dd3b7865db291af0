package app.ui.handlers2

import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.model.model.detail.SearchCategoryProductModel
import com.zalvator.model.model.notification.BrazeNotificationModel

/**
 * caseIndex 0 handles a search suggestion click; every other value handles a notification with p1
 * as the item and p2 as its position.
 */
class SearchShopAction(val target: Any, val caseIndex: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> {
                val position = p1 as Int
                val it = p2 as SearchCategoryProductModel
                (target as SearchDetailActivity).onSelectCategoryProduct(position, it)
            }
            else -> {
                val item = p1 as BrazeNotificationModel
                val position = p2 as Int
                val fragment = target as ShopFragment
                // Position and notification are stored before the timer restarts so the restarted
                // timer sees them.
                fragment.lastHeroBannerPosition = position
                fragment.pendingHeroBanner = item
                fragment.restartCountDownTimer()
            }

        }

    }

}
