/*
 * Handles a click on a recommended seller by routing to that seller's page, tagged with an
 * analytics event for the For You tab.
 */
package app.ui.callbacks3

import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.data.data.remote.seller.recommended.RecommendedSellerResponse
import com.zalvator.model.model.analytics.AnalyticsEventModel

class RecommendedSellerClickHandler(@JvmField val fragment: ForYouFragmentV2) : Function2<RecommendedSellerResponse, Int, Unit> {
    override fun invoke(product: RecommendedSellerResponse, position: Int) {
        // A seller without an id is ignored, and no navigation happens.
        val sellerId = product.sellerId ?: return
        // The analytics position is one-based, so adapter position 0 is reported as 1.
        fragment.appRoutable.toSeller(
            fragment.requireActivity(),
            sellerId,
            analyticEvent =
                AnalyticsEventModel(
                    "For You Tab",
                    "recommendedShop",
                    "For You Tab",
                    position + 1
                )
        )
    }

}
