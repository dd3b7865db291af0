/*
 * Handles a tap on a product in the shop tab's flash sale carousel. It first writes the flash sale
 * source and the "Shop Tab" placement into static fields on AnalyticsEventHelper. It then opens
 * product detail through the fragment's router, passing the product, its tile position, the
 * campaign tag and an AnalyticsEventModel that carries the same values. The static fields are set
 * before the navigation call.
 */
package app.shop.callbacks

import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel

/**
 * Flash Sale carousel product click handler.
 */
class FlashSaleProductClickHandler(private val fragment: ShopFragment) : (ProductModel, Int) -> Unit {
    override fun invoke(product: ProductModel, position: Int) {
        AnalyticsEventHelper.sourceCarouselEntryPoint = AnalyticsPropertiesValue.Campaign.FLASH_SALE
        AnalyticsEventHelper.sourceCarouselEntryPlacement = "Shop Tab"
        val eventEntryPoint = "Shop Tab"
        AnalyticsEventHelper.eventEntryPoint = eventEntryPoint
        // tagIdfier is null when the view model holds no campaigns carousel model, because of the
        // safe call.
        fragment.appRoutable.toProductDetail(
            context = fragment.requireActivity(),
            product = product,
            tilePosition = position,
            isFromRecommendedCarousel = true,
            tagIdfier = fragment.viewModel.campaignsCarouselModel?.campaignTagId,
            analyticEvent = AnalyticsEventModel(
                entryPoint = eventEntryPoint,
                sourceCarouselEntryPoint = AnalyticsPropertiesValue.Campaign.FLASH_SALE,
                sourceCarouselEntryPlacement = eventEntryPoint,
                entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.ProductsPage.FLASH_SALE_PRODUCT_CLICK,
            ),
        )
    }
}
