/*
 * Runs cart actions later, selected by kind. Kind 0 removes a product through the cart view model.
 * Any other kind flips a seller's selection state and reports the new value. target and argument
 * hold different types for each kind.
 */
package app.cart.callbacks;

import androidx.compose.runtime.MutableState;

import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel;
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CartItemActionLambda implements Function0<Unit> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CartItemActionLambda(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                MyCartV2ViewModel cartViewModel = (MyCartV2ViewModel) this.target;
                // The entry point is set before the delete call, so the removal is recorded with
                // the remove-product source. argument is cast to the String passed to
                // deletedProduct, with false as the second flag.
                cartViewModel.getInput().setEntryPointState(AnalyticsPropertiesValue.PageEntryPointData.MyCartPage.INSTANCE.getREMOVE_PRODUCT());
                cartViewModel.getInput().deletedProduct((String) this.argument, false);
                return Unit.INSTANCE;
            }
            default: {
                MutableState sellerSelected = (MutableState) this.argument;
                // Flips the stored boolean. A null value would fail on unboxing.
                sellerSelected.setValue(!((Boolean) sellerSelected.getValue()).booleanValue());
                Function1 onSellerUpdate = (Function1) this.target;
                if (onSellerUpdate != null) {
                    boolean selected = ((Boolean) sellerSelected.getValue()).booleanValue();
                    // The value is read back after the flip, so the callback gets the new state;
                    // for example, false becomes true and true is sent. A null callback skips only
                    // the notification, and the state still flips.
                    onSellerUpdate.invoke(!selected ? Boolean.FALSE : Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
