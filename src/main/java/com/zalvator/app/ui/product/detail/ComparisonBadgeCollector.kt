/*
 * Shows the comparison badge in response to comparison states. Only a BadgeSuccess state acts, and
 * only when the view model's badge is marked for display. The title is copied from that badge
 * before the wrapper becomes visible, and other states leave the badge unchanged.
 */
package com.zalvator.app.ui.product.detail

import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import com.zalvator.app.ui.product.detail.viewmodel.ComparisonUiState
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class ComparisonBadgeCollector<T>(private val activity: ProductDetailActivity) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ComparisonUiState.BadgeSuccess) {
            // A null badge or a null isDisplay fails the comparison with true, so the badge stays
            // hidden.
            if (activity.productDetailViewModel.productComparisonBadge?.isDisplay == true) {
                activity.binding.tvComparisonBadgeTitle.text =
                    activity.productDetailViewModel.productComparisonBadge?.title
                // The delayed transition must start before the visibility change so that
                // TransitionManager animates the change inside layoutImage.
                TransitionManager.beginDelayedTransition(activity.binding.layoutImage)
                activity.binding.layoutComparisonBadgeWrapper.isVisible = true
            }
        }
    }
}
