/*
 * Kotlin no-argument callback for the cart checkout click. It records the checkout entry point on
 * the view model input, then asks the input to validate the captured cart.
 */
package app.cart.callbacks;

import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel;
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue;
import com.zalvator.model.model.cart.MyCartV2Model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutClickAction implements Function0 {
    public final MyCartV2Model cart;
    public final MyCartV2ViewModel viewModel;

    public CheckoutClickAction(MyCartV2ViewModel viewModel, MyCartV2Model cart) {
        this.viewModel = viewModel;
        this.cart = cart;
    }

    @Override 
    public final Object invoke() {
        MyCartV2ViewModel viewModel = this.viewModel;
        // This is set first so the entry point is already recorded when validationCheckout runs.
        viewModel.getInput().setEntryPointState(AnalyticsPropertiesValue.PageEntryPointData.MyCartPage.INSTANCE.getCHECKOUT_CLICK());
        viewModel.getInput().validationCheckout(this.cart);
        return Unit.INSTANCE;
    }
}
