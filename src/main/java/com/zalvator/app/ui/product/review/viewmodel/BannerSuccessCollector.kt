/*
 * Takes a notification list, keeps only the entries whose type is in types, and publishes that
 * filtered list as the banner Success state.
 */
package com.zalvator.app.ui.product.review.viewmodel

import com.zalvator.model.model.notification.BrazeNotificationModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class BannerSuccessCollector(
    private val types: Array<BrazeNotificationModel.Type>,
    private val impl: ProductReviewComposeViewModelImpl,
) : FlowCollector<List<BrazeNotificationModel>> {
    override suspend fun emit(value: List<BrazeNotificationModel>) {
        // The filter keeps the input order. If nothing matches, the result is still Success, with
        // an empty list.
        val data = value.filter { it.type in types }
        impl.bannerUiStateFlow.update {
            BannerUiState.Success(banner = data)
        }
    }
}
