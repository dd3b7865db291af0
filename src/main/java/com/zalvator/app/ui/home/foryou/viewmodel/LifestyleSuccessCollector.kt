/*
 * Turns a received lifestyle list into the listing UI state, and as side effects stores the first
 * entry on the view model as the suggested lifestyle and starts a fetch for it when it has an id.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.lifestyle.LifestyleModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LifestyleSuccessCollector(
    private val viewModel: ForYouViewModelV2Impl
) : FlowCollector<List<LifestyleModel>> {
    override suspend fun emit(value: List<LifestyleModel>) {
        viewModel._lifestyleListingUiState.update {
            // The first lifestyle is the suggested one; the rest are listed in reverse order.
            value.firstOrNull()?.let { suggestedLifestyle ->
                viewModel.suggestedLifestyle = suggestedLifestyle
                suggestedLifestyle.id?.let { id ->
                    viewModel.fetchSuggestedByLifestyle(id.toInt())
                }
                // Example: [A, B, C] gives Success([C, B]); a one-item list gives Success with an
                // empty list; an empty list skips this block and yields Error.
                LifestyleListingUiState.Success(value.takeLast(value.size - 1).asReversed())
            } ?: LifestyleListingUiState.Error
        }
    }
}
