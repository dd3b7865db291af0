package app.ui.handlers2

import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.detail.SearchCategoryProductModel
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.search.SearchFromType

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
                val activity = target as SearchDetailActivity
                activity.searchViewModel.input.insertSearchHistory(
                    it,
                    activity.searchDetailViewModel.input.getKeyword()
                )
                activity.routable.toProductListing(
                    context = activity,
                    shopName = it.content,
                    categoryName = it.content,
                    keyword = activity.getInputText(),
                    fromType = SearchFromType.SEARCH_DETAIL,
                    source = "Search PL",
                    position = position,
                    isFromSelectedAutoSuggest = true,
                    analytics = activity.searchDetailViewModel.searchDetail.value?.analytics,
                    followChannelEvent = AnalyticsEventModel(
                        eventEntryPoint = "PL"
                    ),
                    pageEntryPointUrl = AnalyticsPropertiesValue.PageEntryPointData.SearchPage.SEARCH_PRODUCT_CLICK,
                    isTabSearch = activity.isTabSearch(),
                    deepLinkLauncher = activity.deepLinkLauncher
                )
            }
            else -> {
                val item = p1 as BrazeNotificationModel
                val position = p2 as Int
                val fragment = target as ShopFragment
                // Position and notification are stored before the timer restarts so the restarted
                // timer sees them.
                fragment.lastPosition = position
                fragment.pendingNotification = item
                fragment.restartCountDownTimer()
            }

        }

    }

}
