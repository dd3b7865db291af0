/*
 * Sends a cart update for one seller's products. It records whether the click selected or
 * unselected them, then sends that seller's product list as an update request.
 */
package app.cart.callbacks;

import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel;
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue;
import com.zalvator.model.model.cart.MyCartV2ModelKt;
import com.zalvator.model.model.cart.SellerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CartSellerUpdateAction implements Function0<Unit> {
    public final MyCartV2ViewModel cartViewModel;
    public final boolean selected;
    public final SellerModel seller;

    public CartSellerUpdateAction(MyCartV2ViewModel cartViewModel, boolean selected, SellerModel seller) {
        this.cartViewModel = cartViewModel;
        this.selected = selected;
        this.seller = seller;
    }

    @Override public final Unit invoke() {
        // The flag chooses between the selected-click and unselected-click entry points and is
        // recorded before the update call.
        this.cartViewModel.getInput().setEntryPointState(this.selected ? AnalyticsPropertiesValue.PageEntryPointData.MyCartPage.INSTANCE.getSELECTED_PRODUCT_CLICK() : AnalyticsPropertiesValue.PageEntryPointData.MyCartPage.INSTANCE.getUNSELECTED_PRODUCT_CLICK());
        // Only the seller's products reach the request; the selected flag affects the entry point
        // alone.
        this.cartViewModel.getInput().updateMyCart(MyCartV2ModelKt.mapToRequest(this.seller.getProducts()));
        return Unit.INSTANCE;
    }
}
