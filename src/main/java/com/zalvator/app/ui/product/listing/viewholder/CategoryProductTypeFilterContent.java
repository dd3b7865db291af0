/*
 * Serves as the composable body of the category product-type filter view holder: on each
 * composition that is not skipped it reads the view holder's current selection callback and
 * renders the filter section fed by the held filter StateFlow.
 */
package com.zalvator.app.ui.product.listing.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zalvator.model.model.product.filter.ProductSearchFilterModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class CategoryProductTypeFilterContent implements Function2 {
    /**
     * Stream of filter models handed to the section as is; nothing here collects it.
     */
    public final StateFlow<ProductSearchFilterModel> filterFlow;
    public final CategoryProductTypeFilterSectionViewHolder viewHolder;

    public CategoryProductTypeFilterContent(StateFlow<ProductSearchFilterModel> filterFlow, CategoryProductTypeFilterSectionViewHolder viewHolder) {
        this.filterFlow = filterFlow;
        this.viewHolder = viewHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer composer, int changed) {
        // When the change flags report no change and the composer allows skipping, the whole body
        // is skipped and the previous output kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1220980385, changed, -1, "com.zalvator.app.ui.product.listing.viewholder.CategoryProductTypeFilterSectionViewHolder.bind.<anonymous>.<anonymous> (CategoryProductTypeFilterSectionViewHolder.kt:24)");
        }
        // The callback is read from the view holder on every composition that runs, so a callback
        // replaced on the view holder is used at the next recomposition instead of being fixed at
        // construction.
        Function1 onSelectedFilter = this.viewHolder.getOnSelectedFilter();
        // Passes 0 as change flags, so the section treats its arguments as not known to be
        // unchanged.
        CategoryProductTypeFilterSectionKt.CategoryProductTypeFilterSection(this.filterFlow, onSelectedFilter, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
