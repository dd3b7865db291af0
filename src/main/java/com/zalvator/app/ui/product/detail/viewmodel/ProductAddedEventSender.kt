/*
 * Sends a product-added analytics event built from the view model's current price, service price,
 * tracking and entry-point state, ignoring both errors and emitted values.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.domain.usecase.common.analytics.SendProductAddedEventUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.product.ProductModel

import kotlinx.coroutines.flow.catch

internal suspend fun ProductDetailViewModelImpl.sendProductAddedEvent(
    productModel: ProductModel,
    quantity: Long,
    screenViewEventName: String,
    sourcePage: String,
    isFromQuickBuy: Boolean,
    entryPoint: EntryPointStateModel
) {
    // bestPriceLiveData and servicePriceEvent are read at call time, so the event carries their
    // latest values, which are null if nothing has been posted to them yet.
    sendProductAddedEventUseCase.execute(
        SendProductAddedEventUseCase.Request(
            productModel,
            bestPriceLiveData.value,
            servicePriceEvent.value,
            quantity,
            analyticsEventModel,
            screenViewEventName,
            tagIdfier,
            sourcePage,
            adsTrackingModel,
            AnalyticsEventHelper.sourceCarouselSKU,
            isFromQuickBuy = isFromQuickBuy,
            entryPoint = entryPoint
        )
    ).catch { }.collect(ProductAddedCollector)
}
