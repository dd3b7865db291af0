/*
 * Shows the recent-search section of a RecyclerView as Compose content driven by a shared
 * StateFlow of SearchHistoryUiState. The companion invoke builds a bare ComposeView from the
 * parent's context and wraps it with the click, delete and expand callbacks. bind then installs
 * content that collects the flow and picks the success or empty composable from the current state,
 * handing the callbacks on unchanged.
 */
package com.zalvator.app.ui.search.history.viewholder

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.search.compose.SearchRecentEmptyState
import com.zalvator.app.ui.search.compose.SearchRecentSuccessState
import com.zalvator.app.ui.search.viewmodel.SearchHistoryUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.search.history.SearchHistoryModel
import kotlinx.coroutines.flow.StateFlow

class SearchHistoryComposeViewHolder(
    val composeView: ComposeView,
    private val onClick: (SearchHistoryModel, Int) -> Unit,
    private val onDelete: (SearchHistoryModel) -> Unit,
    private val onExpend: (Int) -> Unit,
) : RecyclerView.ViewHolder(composeView) {

    init {
        // The composition survives the view being detached and reattached while recycling, and is
        // disposed only when the lifecycle owner of the view tree is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind(
        data: StateFlow<SearchHistoryUiState>,
        isShowSuggestion: Boolean
    ) {
        // Each bind replaces the whole content; after that, new emissions from the flow recompose
        // this block without the adapter rebinding the holder.
        composeView.setContent {
            AppTheme {
                // Collection starts from the StateFlow's current value and runs only while the
                // lifecycle is at least STARTED.
                val result = data.collectAsStateWithLifecycle()
                when (val viewState = result.value) {
                    is SearchHistoryUiState.Success -> {
                        SearchRecentSuccessState(
                            viewState,
                            isShowSuggestion,
                            onClick,
                            onDelete,
                            onExpend
                        )
                    }
                    is SearchHistoryUiState.Error -> {
                    }
                    is SearchHistoryUiState.Empty -> {
                        SearchRecentEmptyState(isShowSuggestion)
                    }
                }
            }
        }
    }

    companion object {
        const val LIMIT = 3

        /**
         * Lets callers create the holder as SearchHistoryComposeViewHolder(parent, ...) like a
         * constructor; the parent supplies only its context and the view is not attached to it
         * here.
         */
        operator fun invoke(
            parent: ViewGroup,
            onClick: (SearchHistoryModel, Int) -> Unit,
            onDelete: (SearchHistoryModel) -> Unit,
            onExpend: (Int) -> Unit
        ): SearchHistoryComposeViewHolder {
            val context = parent.context
            val view = ComposeView(context)
            return SearchHistoryComposeViewHolder(
                composeView = view,
                onClick = onClick,
                onDelete = onDelete,
                onExpend = onExpend
            )
        }
    }
}
