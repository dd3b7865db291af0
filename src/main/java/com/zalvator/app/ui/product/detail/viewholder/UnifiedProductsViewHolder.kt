/*
 * Shows a Compose row of unified products as a RecyclerView item, with a ComposeView as the item
 * view. The composition strategy is set once when the holder is created. Each bind replaces the
 * content with UnifiedProductsRow inside AppTheme, given the model and this holder.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.product.detail.action.UnifiedProductsAction
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.product.unified.UnifiedProductModel

class UnifiedProductsViewHolder(
    val composeView: ComposeView,
    val action: (UnifiedProductsAction) -> Unit
) :
    RecyclerView.ViewHolder(composeView) {

    init {
        composeView.setViewCompositionStrategy(
            // Dispose when the view's LifecycleOwner is destroyed
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    /**
     * A null model is passed on to the row unchanged.
     */
    fun bind(unified: UnifiedProductModel?) {
        composeView.setContent {
            AppTheme {
                UnifiedProductsRow(unified, this@UnifiedProductsViewHolder)()
            }
        }
    }

    companion object {
        /**
         * Lets callers write UnifiedProductsViewHolder(parent, action); it builds a new
         * ComposeView from the parent's context.
         */
        operator fun invoke(
            parent: ViewGroup,
            action: (UnifiedProductsAction) -> Unit
        ): UnifiedProductsViewHolder = UnifiedProductsViewHolder(ComposeView(parent.context), action = action)
    }
}
