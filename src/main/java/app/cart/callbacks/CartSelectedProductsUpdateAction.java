/*
 * Sends a cart update when a group of products is selected or cleared. It records the click
 * source, then sends the listed products as an update request.
 */
package app.cart.callbacks;

import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel;
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue;
import com.zalvator.model.model.cart.MyCartV2ModelKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CartSelectedProductsUpdateAction implements Function0<Unit> {
    public final MyCartV2ViewModel cartViewModel;
    public final boolean selected;
    public final List products;

    public CartSelectedProductsUpdateAction(
        MyCartV2ViewModel cartViewModel, boolean selected, List products) {
        this.cartViewModel = cartViewModel;
        this.selected = selected;
        this.products = products;
    }

    @Override public final Unit invoke() {
        // selected only picks the entry point: selected-click for true, unselected-click for
        // false. It is set before the update is sent.
        this.cartViewModel.getInput().setEntryPointState(this.selected ? AnalyticsPropertiesValue.PageEntryPointData.MyCartPage.INSTANCE.getSELECTED_PRODUCT_CLICK() : AnalyticsPropertiesValue.PageEntryPointData.MyCartPage.INSTANCE.getUNSELECTED_PRODUCT_CLICK());
        // The selected flag is not passed into the request; only what mapToRequest derives from
        // the product list is sent.
        this.cartViewModel.getInput().updateMyCart(MyCartV2ModelKt.mapToRequest(this.products));
        return Unit.INSTANCE;
    }
}
