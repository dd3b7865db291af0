/*
 * Renders the filter item list for one filter model as composable content. Each time it runs, it
 * either skips or builds and reuses a FilterSelectionHandler tied to the view model and the filter
 * model. It then passes that handler and the shared expanded state to
 * FilterSidePanelKt.FilterItems.
 */
package com.zalvator.app.compose.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.zalvator.app.compose.filter.viewmodel.FilterSidePanelViewModel;
import com.zalvator.model.model.product.filter.ProductSearchFilterModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterItemsContent implements Function2 {
    public final MutableState<Boolean> expandedState;
    public final ProductSearchFilterModel filterModel;
    public final FilterSidePanelViewModel viewModel;

    public FilterItemsContent(MutableState<Boolean> expandedState, ProductSearchFilterModel filterModel, FilterSidePanelViewModel viewModel) {
        this.expandedState = expandedState;
        this.filterModel = filterModel;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the low two change bits equal 2 and the composer reports
        // that it may skip; in every other case it recomposes.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1095517980, changed, -1, "com.zalvator.app.compose.filter.FilterSidePanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterSidePanel.kt:128)");
            }
            composer.startReplaceGroup(-1633490746);
            boolean vmChanged = composer.changedInstance(this.viewModel);
            // The non-short-circuit | makes both changedInstance calls run every time. This keeps
            // the values the composer records in the same order on each pass.
            boolean filterModelChanged = vmChanged | composer.changedInstance(this.filterModel);
            Object rememberedValue = composer.rememberedValue();
            // A new handler is built only on first composition or when either instance changed;
            // otherwise the remembered handler is reused.
            if (filterModelChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new FilterSelectionHandler(this.viewModel, this.filterModel);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            FilterSidePanelKt.FilterItems(this.expandedState, this.filterModel, 500L, (Function2) rememberedValue, composer, 390, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
