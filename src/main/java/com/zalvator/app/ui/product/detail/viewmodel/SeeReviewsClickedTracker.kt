/*
 * Reports a see-reviews click to analytics with product id, rating and review total, only when
 * reviews are present.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.domain.usecase.common.analytics.SendSeeReviewsClickedEventRequest
import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal class SeeReviewsClickedTracker(
    private val vm: ProductDetailViewModelImpl,
) {
    suspend fun track() {
        val reviewOverallModel = vm.getReviewOverall()
        // Either a valid overall review state or a non-empty review list is enough; otherwise
        // track returns without sending.
        if (vm.reviewOverallUiState.value.isValid() || vm.reviewListUiState.value.isNotEmpty()) {
            val request =
                SendSeeReviewsClickedEventRequest(
                    productId = vm.productId,
                    overallRating = reviewOverallModel?.overallRating.toDefaultValue(),
                    total = reviewOverallModel?.total.toDefaultValue(),
                )
            // Dispatched on IO; a failing send is caught and ignored.
            vm.sendSeeReviewsClickedEventUseCase.invoke(
                request,
                vm.coroutineDispatcherProvider.io,
            ).catch {}
                .collect()
        }
    }
}
