package app.ui.handlers2

import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.model.model.detail.SearchCategoryProductModel
import com.zalvator.model.model.notification.BrazeNotificationModel

/**
 * caseIndex 0 handles a search suggestion click; every other value handles a notification with first
 * as the item and second as its position.
 */
class SearchShopAction(val target: Any, val caseIndex: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (caseIndex) {
            0 -> {
                val position = first as Int
                val product = second as SearchCategoryProductModel
                (target as SearchDetailActivity).onSelectCategoryProduct(position, product)
            }
            else -> {
                val item = first as BrazeNotificationModel
                val position = second as Int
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
