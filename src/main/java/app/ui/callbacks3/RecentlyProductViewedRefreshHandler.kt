package app.ui.callbacks3

import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel

/**
 * Case 0 expects (ProductModel, position). Other indices write p1 into a MutableState<String>; p2
 * is only cast.
 */
class RecentlyProductViewedRefreshHandler(
    val target: Any?,
    val caseIndex: Int
) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (caseIndex) {
            0 -> {
                p1 as ProductModel
                p2 as Int
                target as ForYouFragmentV2
                // The ad focus event uses the same position that is passed to the product detail
                // route.
                target.forYouViewModelV2.input.eventAdsItemFocus(p2, p1)
                val appRoutable = target.appRoutable
                val context = target.requireActivity()
                appRoutable.toProductDetail(
                    context,
                    p1,
                    p2,
                    true,
                    analyticEvent = AnalyticsEventModel(
                        "For You Tab",
                        "recentlyViewed",
                        "For You Tab",
                        entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.ForYouPage.RECENTLY_VIEWED_PRODUCTS_CLICK
                    )
                )
            }
            else -> {
                val otpText = p1 as String
                p2 as Boolean
                (target as MutableState<String>).value = otpText
            }
        }
    }
}
