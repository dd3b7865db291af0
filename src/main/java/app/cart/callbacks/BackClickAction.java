/*
 * Kotlin no-argument callback that sends one fixed back action to onAction. Mode 0 sends the cart
 * back-click action and every other mode sends the payment-failure back-to-my-order action; both
 * return Unit.
 */
package app.cart.callbacks;

import com.zalvator.app.ui.cart.model.MyCartAction;
import com.zalvator.app.ui.payment.fail.model.PaymentFailAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackClickAction implements Function0 {
    public final int mode;
    public final Function1 onAction;

    public BackClickAction(int mode, Function1 onAction) {
        this.mode = mode;
        this.onAction = onAction;
    }

    @Override 
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                this.onAction.invoke(MyCartAction.BackClick.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                this.onAction.invoke(PaymentFailAction.BackToMyOrder.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
