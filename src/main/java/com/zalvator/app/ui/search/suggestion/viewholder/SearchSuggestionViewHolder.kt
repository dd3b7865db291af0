/*
 * Wraps a ComposeView in a RecyclerView holder and draws keyword suggestions inside the app theme.
 * bind replaces the view's content with a composable that collects the given StateFlow with
 * lifecycle awareness. It draws nothing while loading and the success list otherwise, passing the
 * item callback through. The companion invoke builds the ComposeView from the parent's context.
 */
package com.zalvator.app.ui.search.suggestion.viewholder

import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.ui.search.compose.SearchSuggestionSuccessState
import com.zalvator.app.ui.search.viewmodel.KeywordSuggestionUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.search.suggestion.KeywordSuggestionItemModel

import kotlinx.coroutines.flow.StateFlow

class SearchSuggestionViewHolder(
    val composeView: ComposeView,
    private val onItemSelected: (KeywordSuggestionItemModel, Int) -> Unit
) : RecyclerView.ViewHolder(composeView) {

    init {
        // Ties disposal to destruction of the view tree's lifecycle rather than to detach, so a
        // row scrolled off screen keeps its composition until the adapter disposes it on recycle.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    fun bind(data: StateFlow<KeywordSuggestionUiState>) {
        composeView.setContent {
            AppTheme {
                val uiState = data.collectAsStateWithLifecycle()
                when (val uiStateValue = uiState.value) {
                    is KeywordSuggestionUiState.Loading -> Unit
                    is KeywordSuggestionUiState.Success -> {
                        SearchSuggestionSuccessState(uiStateValue, onItemSelected)
                    }
                }
            }
        }
    }

    companion object {
        operator fun invoke(
            parent: ViewGroup,
            onItemSelected: (KeywordSuggestionItemModel, Int) -> Unit
        ): SearchSuggestionViewHolder {
            val composeView = ComposeView(parent.context)
            return SearchSuggestionViewHolder(composeView = composeView, onItemSelected)
        }
    }
}
