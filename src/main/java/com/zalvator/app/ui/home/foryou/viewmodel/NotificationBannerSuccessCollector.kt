/*
 * Sorts the received notifications and keeps only those whose type is in the configured types
 * array, then publishes that list as the banner Success state.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.notification.BrazeNotificationModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class NotificationBannerSuccessCollector(
    private val types: Array<out BrazeNotificationModel.Type>,
    private val viewModel: ForYouViewModelV2Impl
) : FlowCollector<List<BrazeNotificationModel>> {
    // Pinned notifications first, then by descending weight.
    private val pinnedComparator =
        compareByDescending<BrazeNotificationModel> { it.isPinned }
            .thenByDescending { it.weight ?: 0 }
            .thenByDescending { it.created }

    override suspend fun emit(value: List<BrazeNotificationModel>) {
        val sorted = value.sortedWith(pinnedComparator)
        // Filtering after sorting keeps the sorted order; if no type matches, Success holds an
        // empty list rather than Error.
        val filtered = sorted.filter { types.contains(it.type) }
        viewModel.bannerUiState.update {
            BannerUiState.Success(filtered)
        }
    }
}
