/*
 * Sends a fixed value to the stored callback: Boolean.FALSE for kind 0 and the Back action
 * singleton for any other kind. Each invoke calls the callback once and returns Unit.
 */
package app.checkout.callbacks;

import com.zalvator.app.ui.payment.compose.verification.model.PaymentVerificationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentVerificationBackAction implements Function0 {
    public final int kind;
    public final Function1 onAction;

    public PaymentVerificationBackAction(int kind, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // In this branch the callback receives a Boolean, not a PaymentVerificationAction.
                Object event = Boolean.FALSE;
                this.onAction.invoke(event);
                return Unit.INSTANCE;
            }
            default: {
                PaymentVerificationAction action = PaymentVerificationAction.Back.INSTANCE;
                this.onAction.invoke(action);
                return Unit.INSTANCE;
            }
        }
    }
}
