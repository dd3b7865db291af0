/*
 * Renders the lifestyle section as Compose content inside a RecyclerView row. Each bind replaces
 * the content with LifestyleSectionLambda wrapped in AppTheme. It hands that lambda the state flow
 * and this holder, which carries the selection callback.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import androidx.compose.runtime.currentComposer
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zalvator.app.ui.home.foryou.viewmodel.LifestyleListingUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.lifestyle.LifestyleModel
import kotlinx.coroutines.flow.StateFlow

class LifestyleSectionViewHolder(
        val composeView: ComposeView,
        @JvmField val onItemSelected: (LifestyleModel, Int) -> Unit,
) : RecyclerView.ViewHolder(composeView) {

    init {
        // Keeps the composition across the detach and reattach caused by recycling, and disposes
        // it only when the view tree's lifecycle is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind(items: StateFlow<LifestyleListingUiState>) = composeView.setContent {
        AppTheme {
            LifestyleSectionLambda(items, this@LifestyleSectionViewHolder).invoke(currentComposer, 0)
        }

    }

    companion object {
        /**
         * Lets callers write the class name with a parent. The parent only supplies the context,
         * and the new ComposeView is not added to it.
         */
        operator fun invoke(
                parent: ViewGroup,
                onItemSelected: (LifestyleModel, Int) -> Unit,

                ) = LifestyleSectionViewHolder(ComposeView(parent.context), onItemSelected)
    }
}
