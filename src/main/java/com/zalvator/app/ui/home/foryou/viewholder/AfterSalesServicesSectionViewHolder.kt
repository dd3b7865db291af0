/*
 * Shows the after-sales services section of a list row by hosting Jetpack Compose content inside a
 * RecyclerView holder. Callers build the holder through the companion invoke, which wraps a new
 * ComposeView made from the parent's context. They then call bind with the items, or bindSkeleton
 * for a placeholder. Each call replaces the view's whole composition.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import androidx.compose.runtime.currentComposer
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.maintenance.AfterSalesServicesSectionSkeleton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.maintenance.tips.AfterSalesServiceModel

class AfterSalesServicesSectionViewHolder private constructor(
    val composeView: ComposeView,
    @JvmField val onItemClick: (AfterSalesServiceModel) -> Unit
) : RecyclerView.ViewHolder(composeView) {

    /**
     * Keeps the composition alive while the row is detached and recycled, and disposes of it only
     * when the view tree's lifecycle is destroyed.
     */
    init {
        composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }
    }

    fun bind(items: List<AfterSalesServiceModel>) {
        composeView.setContent {
            AppTheme {
                AfterSalesServicesSectionLambda(items, this).invoke(currentComposer, 0)
            }
        }
    }

    fun bindSkeleton() {
        composeView.setContent {
            AppTheme {
                AfterSalesServicesSectionSkeleton(
                )
            }
        }
    }

    companion object {

        /**
         * Stands in for the private constructor, so callers write
         * AfterSalesServicesSectionViewHolder(parent, onItemClick).
         */
        operator fun invoke(
            parent: ViewGroup,
            onItemClick: (AfterSalesServiceModel) -> Unit
        ): AfterSalesServicesSectionViewHolder {

            return AfterSalesServicesSectionViewHolder(
                ComposeView(parent.context),
                onItemClick
            )
        }
    }
}
