/*
 * Runs on each combined emission of the five product-detail fetches. It records the product-viewed
 * analytic from the latest values, keeps the product in memory for ads when the ads flag resolves
 * true, and then calls the share-link info check. The third value is Unit, carries no data and is
 * ignored.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.data.data.remote.common.analytics.EntryPointType
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel
import com.zalvator.model.model.product.comparison.ProductComparisonBadgeModel
import com.zalvator.model.model.product.detail.RoomScenesModel
import com.zalvator.model.model.product.unified.UnifiedProductModel

class FetchProductStateCombiner(
    private val impl: ProductDetailViewModelImpl,
    private val isPass: Boolean,
    private val conditions: Boolean?,
    private val product: ProductModel,
    private val categoryId: Int?,
    private val sourceName: String,
    private val isFlagged: Boolean
) : suspend (
        RoomScenesModel?,
        ProductBestPriceModel?,
        Unit,
        ProductComparisonBadgeModel?,
        UnifiedProductModel?
    ) -> Unit {
    /**
     * Values arrive positionally from combine, so this parameter order must match the order of the
     * flows passed there.
     */
    override suspend fun invoke(
        roomScenesModel: RoomScenesModel?,
        productBestPrice: ProductBestPriceModel?,
        installmentPla: Unit,
        productComparisonBadge: ProductComparisonBadgeModel?,
        unifiedProductModel: UnifiedProductModel?,
    ) {
        // hasProductGroup is true only for a non-empty item list, and passEntryPointType is PASS
        // only when isPass is set. Non-empty room scene data gives true, while a missing model or
        // list goes through toDefaultValue.
        impl.trackProductViewedAnalytic(
            concreteParam = conditions,
            product = product,
            categoryId = categoryId,
            sourceName = sourceName,
            isRoomSceneExist = roomScenesModel?.data?.isNotEmpty().toDefaultValue(),
            filterTrackingEvent = impl.filterTrackingEvent.value,
            productBestPrice = productBestPrice,
            isShowProductComparison = productComparisonBadge?.isDisplay.toDefaultValue(),
            passEntryPointType = if (isPass) EntryPointType.PASS else EntryPointType.NONE,
            isShowProductReview = isFlagged,
            hasProductGroup = !unifiedProductModel?.items.isNullOrEmpty()
        )

        // Because this runs on every combined emission, keepAdsInMemory may be called more than
        // once for the same product.
        if (impl.adsTrackingModel?.isAdsButler.toDefaultValue()) {
            impl.input.keepAdsInMemory(product)
        }

        impl.shouldShowShareLinkInfo()
    }
}
