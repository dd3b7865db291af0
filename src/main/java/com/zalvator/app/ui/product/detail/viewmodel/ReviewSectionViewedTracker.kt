/*
 * Sends a review-section-viewed analytics event with product id, overall rating and total, skipped
 * when no review data exists.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.domain.usecase.common.analytics.SendReviewSectionViewedEventRequest
import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal class ReviewSectionViewedTracker(
    private val vm: ProductDetailViewModelImpl,
) {
    suspend fun track() {
        val reviewOverallModel = vm.getReviewOverall()
        // The check reads UI state, while rating and total come from getReviewOverall, which runs
        // even when the check fails.
        if (vm.reviewOverallUiState.value.isValid() || vm.reviewListUiState.value.isNotEmpty()) {
            val request =
                SendReviewSectionViewedEventRequest(
                    productId = vm.productId,
                    overallRating = reviewOverallModel?.overallRating.toDefaultValue(),
                    total = reviewOverallModel?.total.toDefaultValue(),
                )
            // Send failures are swallowed.
            vm.sendReviewSectionViewedEventUseCase.invoke(
                request,
                vm.coroutineDispatcherProvider.io,
            ).catch {}
                .collect()
        }
    }
}
