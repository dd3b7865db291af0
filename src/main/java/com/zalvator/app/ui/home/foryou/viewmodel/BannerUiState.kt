/*
 * Loading, failed or loaded states for a list of notification banner models, with no hidden case.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.notification.BrazeNotificationModel

sealed interface BannerUiState {
    data object Loading : BannerUiState

    data object Error : BannerUiState

    data class Success(val banner: List<BrazeNotificationModel>) : BannerUiState
}
