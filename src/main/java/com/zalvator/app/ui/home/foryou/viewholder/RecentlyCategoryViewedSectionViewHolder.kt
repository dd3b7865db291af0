/*
 * Renders the recently viewed categories section as Compose content inside a RecyclerView row.
 * bind replaces the content with RecentlyCategoryViewedSectionLambda themed by AppTheme. It passes
 * the state flow and this holder, through which onItemSelected is reached.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import androidx.compose.runtime.currentComposer
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zalvator.app.ui.home.foryou.viewmodel.RecentlyCategoryViewedUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.category.RecentlyCategoryModel
import kotlinx.coroutines.flow.StateFlow

class RecentlyCategoryViewedSectionViewHolder(
        val composeView: ComposeView,
        @JvmField val onItemSelected: (RecentlyCategoryModel, Int) -> Unit,
) : RecyclerView.ViewHolder(composeView) {

    init {
        // Disposal follows the view tree lifecycle instead of window detach, so recycling a row
        // does not tear down its composition.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind(items: StateFlow<RecentlyCategoryViewedUiState>) = composeView.setContent {
        AppTheme {
            RecentlyCategoryViewedSectionLambda(items, this@RecentlyCategoryViewedSectionViewHolder).invoke(currentComposer, 0)
        }
    }

    companion object {
        /**
         * Builds a fresh ComposeView from the parent's context without attaching it, since
         * RecyclerView adds the holder's view itself.
         */
        operator fun invoke(
                parent: ViewGroup,
                onItemSelected: (RecentlyCategoryModel, Int) -> Unit,

                ) = RecentlyCategoryViewedSectionViewHolder(ComposeView(parent.context), onItemSelected)
    }
}
