/*
 * Works as a catch action on the notification banner flow, setting the banner UI state to Error
 * for any throwable, without using the cause or emitting a fallback list.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.notification.BrazeNotificationModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class NotificationBannerErrorHandler(
    private val viewModel: ForYouViewModelV2Impl
) : suspend (FlowCollector<List<BrazeNotificationModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<BrazeNotificationModel>>, cause: Throwable) {
        viewModel.bannerUiState.update {
            BannerUiState.Error
        }
    }
}
