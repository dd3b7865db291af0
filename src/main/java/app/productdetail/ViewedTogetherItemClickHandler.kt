/*
 * Opens the product detail page for a product tapped in the viewed-together carousel. Before
 * routing, it records an ads item-focus event and sets the shared analytics entry point and
 * carousel source fields. The next page receives a product model holding only the object id, ads
 * analytics derived from the search conversion, and this page's last product id as the previous
 * track page.
 */
package app.productdetail

import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductListingUiModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.convertToProductSearch
import com.zalvator.model.model.product.mapToAdsViewTogetherAnalytic

class ViewedTogetherItemClickHandler(
    val fragment: ProductDetailFragment,
) : (ProductListingUiModel, Boolean, Int) -> Unit {
    override fun invoke(
        product: ProductListingUiModel,
        isRelatedProduct: Boolean,
        position: Int,
    ) {
        // The conversion may return null; in that case no ads analytics are passed to the next
        // page.
        val viewTogetherModel = product.convertToProductSearch()

        fragment.productDetailViewModel.input.eventAdsItemFocus(position, viewTogetherModel)
        AnalyticsEventHelper.sourceCarouselEntryPoint = "viewedTogetherProducts"
        AnalyticsEventHelper.sourceCarouselEntryPlacement =
            "PDP"
        AnalyticsEventHelper.eventEntryPoint = "PDP"

        fragment.appRoutable.toProductDetail(
            activity = fragment.fragmentActivity,
            product = ProductModel(objectId = product.objectId),
            position = position,
            isFromSearch = true,
            ads = viewTogetherModel?.mapToAdsViewTogetherAnalytic(),
            lastScreenTrackPageName = fragment.lastProductId,
            analytics = AnalyticsEventModel(
                "PDP",
                "viewedTogetherProducts",
                "PDP",
                eventPageTemplate = AnalyticsPropertiesValue.PageEntryPointData.ProductDetailPage.YOU_MAY_ALSO_LIKE_PRODUCT_CLICK,
            ),
        )
    }
}
