/*
 * Kotlin no-argument callback. Mode 0 builds a discount-and-offer click action from the view
 * model's coupon arguments and hands it to the Function1 held in target; any other mode returns
 * without doing anything.
 */
package app.cart.callbacks;

import com.zalvator.app.ui.cart.model.MyCartAction;
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * mode 0 opens discounts with coupon arguments built from the view model.
 */
public final class DiscountClickAction implements Function0 {
    public final int mode;
    public final Object target;
    public final Object viewModel;

    public DiscountClickAction(int mode, Object target, Object viewModel) {
        this.mode = mode;
        this.target = target;
        this.viewModel = viewModel;
    }

    @Override 
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                MyCartV2ViewModel viewModel = (MyCartV2ViewModel) this.viewModel;
                // The coupon arguments are built on each invoke, so they reflect the view model
                // input at that moment.
                MyCartAction.DiscountAndOfferClick action = new MyCartAction.DiscountAndOfferClick(viewModel.getInput().mapToCouponArgs());
                Function1 onAction = (Function1) this.target;
                onAction.invoke(action);
                return Unit.INSTANCE;
            }
            default: {
                // The other kind held SDK internals that nothing in the app constructs.
                return Unit.INSTANCE;
            }
        }
    }
}
