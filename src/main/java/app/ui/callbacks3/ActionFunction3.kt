package app.ui.callbacks3

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.product.listing.adapter.ProductListingSmallAdapter
import com.zalvator.app.ui.seller.compose.SellerComposeActivity
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.style.util.extension.visibleWidthPercentage

/**
 * Three-argument callback that runs one of two actions, chosen by [caseId], on the captured [target].
 */
class ActionFunction3(val target: Any?, val caseId: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Arguments are the layout manager, the first position and the item count, in that
                // order.
                val layoutManager = p1 as RecyclerView.LayoutManager
                val p = p2 as Int
                val count = p3 as Int
                val fragment = target as ForYouFragment
                val adapter = fragment.productListingAdapter
                // Ad checks run only for linear layouts; other managers skip straight to view
                // tracking.
                if (layoutManager is LinearLayoutManager) {
                    val first = layoutManager.findFirstVisibleItemPosition()
                    val last = layoutManager.findLastVisibleItemPosition()
                    // Positions can be -1 when nothing is visible, making the range empty.
                    for (i in first..last) {
                        // Ads are reported only once they are fully visible horizontally
                        val fullyVisible = layoutManager.findViewByPosition(i)?.visibleWidthPercentage.toDefaultValue() >= 100.0
                        if ((adapter.value as ProductListingSmallAdapter).getItemViewType(i) == com.zalvator.app.R.layout.view_product_listing_ad && fullyVisible) {
                            (adapter.value as ProductListingSmallAdapter).getProductModel(i)?.let {
                                fragment.forYouViewModel.input.eventAdsItemFocus(i, it)
                            }
                        }
                    }
                }
                // Each product is reported only the first time it is seen
                val list = (adapter.value as ProductListingSmallAdapter).getItems(p, count)?.mapIndexedNotNull { index, product ->
                    if (fragment.trackedProductIds[product.id] == null) {
                        fragment.trackedProductIds[product.id] = ""
                        // Position is absolute: with p = 20, the third returned item gets position
                        // 22.
                        product.copy(position = index + p)
                    } else {
                        null
                    }
                }
                // Nothing is sent when every product was already tracked or no items came back.
                if (!list.isNullOrEmpty()) {
                    fragment.forYouViewModel.input.eventViewItemList("For You Tab Just For You", list)
                }
                Unit
            }

            else -> {
                val productModel = p1 as ProductModel
                val positionSellerPdp = p2 as Int
                val analyticsEventModel = p3 as AnalyticsEventModel?
                val activity = target as SellerComposeActivity
                // The argument order is product, seller position, analytics model; the model may
                // be null.
                activity.routable.toProductDetail(activity, productModel, positionSellerPdp, analyticsEventModel = analyticsEventModel)
                Unit
            }
        }
    }
}
