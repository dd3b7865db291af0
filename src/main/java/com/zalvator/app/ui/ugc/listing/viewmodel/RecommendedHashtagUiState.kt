/*
 * Models recommended hashtags as loading, error, or success holding the list and an optional
 * selected hashtag, null unless one is set.
 */
package com.zalvator.app.ui.ugc.listing.viewmodel

import com.zalvator.model.model.ugc.UGCRecommendedHashtagModel

sealed interface RecommendedHashtagUiState {
    object Loading : RecommendedHashtagUiState

    data class Success(
        val selectedHashtag: String? = null,
        val hashtags: List<UGCRecommendedHashtagModel>
    ) : RecommendedHashtagUiState

    object Error : RecommendedHashtagUiState
}
