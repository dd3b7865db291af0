/*
 * Hosts a Compose filter section inside a RecyclerView row by wrapping a ComposeView in a view
 * holder. The companion's invoke builds the ComposeView from the parent's context, the init block
 * sets when its composition is disposed, and bind installs the themed content. The content reads
 * from the StateFlow it is given, and selections are passed back through onSelectedFilter.
 */
package com.zalvator.app.ui.product.listing.viewholder

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel.Options
import kotlinx.coroutines.flow.StateFlow

class CategoryProductTypeFilterSectionViewHolder(
    val composeView: ComposeView,
    val onSelectedFilter: (selectItem: Options) -> Unit
) : RecyclerView.ViewHolder(composeView) {

    init {
        composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached from the window, so a recycled row that is detached and
            // reattached keeps its composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }
    }

    fun bind(items: StateFlow<ProductSearchFilterModel?>) = with(composeView) {
        // Each bind calls setContent again, replacing the previous content. The same StateFlow may
        // be passed every time, since the section reads its current value itself.
        setContent {
            AppTheme {
                CategoryProductTypeFilterSection(items, onSelectedFilter)
            }
        }
    }

    companion object {
        /**
         * As an invoke operator, callers can write
         * CategoryProductTypeFilterSectionViewHolder(parent, callback). The parent supplies only
         * the context, and the view is not attached to it.
         */
        operator fun invoke(
            parent: ViewGroup,
            onSelectedFilter: (selectItem: Options) -> Unit
        ): CategoryProductTypeFilterSectionViewHolder {
            val composeView = ComposeView(parent.context)
            return CategoryProductTypeFilterSectionViewHolder(
                composeView,
                onSelectedFilter
            )
        }
    }
}
