/*
 * Click action for applying filters. It first reports the apply event with the captured keyword
 * through the view model's input, then passes the view model's current selected filter to the
 * caller's callback.
 */
package app.compose.bridge;

import com.zalvator.app.compose.filter.viewmodel.FilterSidePanelViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectedFilterApplyAction implements Function0 {
    public final FilterSidePanelViewModel viewModel;
    public final String keyword;
    public final Function1 onFilterSelected;

    public SelectedFilterApplyAction(FilterSidePanelViewModel filterSidePanelViewModel, String keyword, Function1 onFilterSelected) {
        this.viewModel = filterSidePanelViewModel;
        this.keyword = keyword;
        this.onFilterSelected = onFilterSelected;
    }

    @Override
    public Object invoke() {
        // Runs before the callback, so the event is reported even if the callback throws.
        this.viewModel.getInput().eventProductListedFilteredApplied(this.keyword);
        // The selection is read when the action runs, not at construction, so the latest choice is
        // passed on.
        this.onFilterSelected.invoke(this.viewModel.getSelectedFilter().getValue());
        return Unit.INSTANCE;
    }
}
