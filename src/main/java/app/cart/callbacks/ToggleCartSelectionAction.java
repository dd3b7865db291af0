/*
 * Toggles selection for the whole cart. It records the select or unselect entry point, then sends
 * a request carrying only the selected flag.
 */
package app.cart.callbacks;

import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel;
import com.zalvator.data.data.remote.cart.update.UpdateCartV2Request;
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleCartSelectionAction implements Function0<Unit> {
    public final MyCartV2ViewModel cartViewModel;
    public final boolean selected;

    public ToggleCartSelectionAction(MyCartV2ViewModel viewModel, boolean selected) {
        this.cartViewModel = viewModel;
        this.selected = selected;
    }

    @Override public final Unit invoke() {
        this.cartViewModel.getInput().setEntryPointState(this.selected ? AnalyticsPropertiesValue.PageEntryPointData.MyCartPage.INSTANCE.getSELECTED_PRODUCT_CLICK() : AnalyticsPropertiesValue.PageEntryPointData.MyCartPage.INSTANCE.getUNSELECTED_PRODUCT_CLICK());
        // The flag is boxed and the other two request arguments are null, so no product is named.
        // Unlike the list-based updates, this request carries the selection itself.
        this.cartViewModel.getInput().updateMyCart(new UpdateCartV2Request(Boolean.valueOf(this.selected), null, null));
        return Unit.INSTANCE;
    }
}
