/*
 * Routes two-argument callbacks by caseIndex. Branch 0 records an ad focus event for a recently
 * viewed product and then opens that product's detail page. Every other index copies a string into
 * a Compose state.
 */
package app.ui.callbacks3

import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel

/**
 * Case 0 expects (ProductModel, position). Other indices write first into a MutableState<String>; second
 * is only cast.
 */
class RecentlyProductViewedRefreshHandler(
    val target: Any?,
    val caseIndex: Int
) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Unit {
        when (caseIndex) {
            0 -> {
                first as ProductModel
                second as Int
                target as ForYouFragmentV2
                // The event receives the position first and the product second, which is the
                // reverse of the callback's argument order. It is sent before navigation starts.
                target.forYouViewModelV2.input.eventAdsItemFocus(second, first)
                val appRoutable = target.appRoutable
                val context = target.requireActivity()
                appRoutable.toProductDetail(
                    context,
                    first,
                    second,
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
                // Writing value to a Compose MutableState notifies its readers, so any composable
                // that reads this state recomposes with the new text.
                val otpText = first as String
                second as Boolean
                (target as MutableState<String>).value = otpText
            }
        }
    }
}
