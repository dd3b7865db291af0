/*
 * Replays the full FilterSidePanel call when its recompose scope restarts. It captures all eight
 * panel arguments plus two flag words at construction and forwards them in the same order with the
 * composer handed to invoke. Lists, callbacks and the view model are kept by reference, while the
 * expanded flag and keyword are fixed. The second invoke argument is ignored.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterSidePanelKt;
import com.zalvator.app.compose.filter.viewmodel.FilterSidePanelViewModel;
import com.zalvator.model.model.category.CategoryArgs;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterSidePanelContent implements Function2 {
    /**
     * A primitive copy, so opening or closing the panel after capture needs a new callback
     * instance to take effect on replay.
     */
    public final boolean expanded;
    public final CategoryArgs categoryArgs;
    public final String keyword;
    /**
     * Both lists are kept by reference, so changes made to them before replay are seen by the
     * panel.
     */
    public final List filters;
    public final List selectedFilters;
    public final Function1 onFilterSelected;
    public final Function0 onClose;
    /**
     * The same view model instance is handed back on every replay.
     */
    public final FilterSidePanelViewModel viewModel;
    public final int changedFlags;
    public final int defaultFlags;

    public FilterSidePanelContent(boolean expanded, CategoryArgs categoryArgs, String keyword, List filters, List selectedFilters, Function1 onFilterSelected, Function0 onClose, FilterSidePanelViewModel filterSidePanelViewModel, int changed, int defaultFlags) {
        this.expanded = expanded;
        this.categoryArgs = categoryArgs;
        this.keyword = keyword;
        this.filters = filters;
        this.selectedFilters = selectedFilters;
        this.onFilterSelected = onFilterSelected;
        this.onClose = onClose;
        this.viewModel = filterSidePanelViewModel;
        this.changedFlags = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // OR-ing 1 into changedFlags forces the panel to run. defaultFlags is forwarded unchanged,
        // so the parameters that defaulted on the first call default again.
        FilterSidePanelKt.FilterSidePanel(this.expanded, this.categoryArgs, this.keyword, this.filters, this.selectedFilters, this.onFilterSelected, this.onClose, this.viewModel, ((Composer) composerArg), RecomposeScopeImplKt.updateChangedFlags(
                this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
