/*
 * Groups the result-count states for the detail screen: loading, success carrying a count model,
 * or error.
 */
package com.zalvator.app.ui.ugc.hashtag.viewmodel

import com.zalvator.app.ui.ugc.common.model.UGCContentResultCountUiModel

class SelsaTorDetailUiState {

    sealed interface ResultCountUiState {

        object Loading : ResultCountUiState

        data class Success(
            val resultCountUiModel: UGCContentResultCountUiModel
        ) : ResultCountUiState

        object Error : ResultCountUiState

    }
}
