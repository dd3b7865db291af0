/*
 * Sends a review-section navigation analytics event, tagged with the top bar entry point, only
 * when review data exists.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.domain.usecase.common.analytics.SendReviewSectionNavigationClickedEventRequest
import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal class ReviewNavigationTracker(
    private val vm: ProductDetailViewModelImpl,
) {
    suspend fun track() {
        val reviewOverallModel = vm.getReviewOverall()
        // Sends nothing unless the overall review state is valid or the review list is non-empty,
        // though getReviewOverall above is still called.
        if (vm.reviewOverallUiState.value.isValid() || vm.reviewListUiState.value.isNotEmpty()) {
            val sendReviewSectionNavigationClickedEventRequest =
                SendReviewSectionNavigationClickedEventRequest(
                    entryPoint = "Top Bar navigation",
                    productId = vm.productId,
                    overallRating = reviewOverallModel?.overallRating.toDefaultValue(),
                    total = reviewOverallModel?.total.toDefaultValue(),
                )
            // Runs on the IO dispatcher; catch {} keeps a failed send from throwing out of track.
            vm.sendReviewSectionNavigationClickedEventUseCase.invoke(
                sendReviewSectionNavigationClickedEventRequest,
                vm.coroutineDispatcherProvider.io,
            ).catch {}
                .collect()
        }
    }
}
