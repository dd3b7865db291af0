/*
 * Loading, hidden, failed or loaded states for the announcement banner; Success carries one model
 * rather than a list.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.loyalty.AnnouncementBannerModel

sealed interface ForYouAnnouncementUiState {
    data object Loading : ForYouAnnouncementUiState

    data object Hide : ForYouAnnouncementUiState

    data object Error : ForYouAnnouncementUiState

    data class Success(val data: AnnouncementBannerModel) : ForYouAnnouncementUiState
}
