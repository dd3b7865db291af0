/*
 * Three states for loading recently viewed categories.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.category.GetRecentlyCategoriesModel

sealed interface RecentlyCategoryViewedUiState {

    /**
     * Holds one GetRecentlyCategoriesModel as a whole rather than a list of categories.
     */
    data class Success(
        val categories: GetRecentlyCategoriesModel
    ) : RecentlyCategoryViewedUiState

    data object Error : RecentlyCategoryViewedUiState

    data object Loading : RecentlyCategoryViewedUiState
}
