/*
 * Turns a one-argument callback into a no-argument one, with kind choosing the value it sends.
 * Kind 0 sends the back-click action object, and any other kind sends Boolean.FALSE.
 */
package payment3;

import com.zalvator.app.ui.payment.compose.card.model.PaymentMyCardAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackNavigationAction implements Function0 {

    public final int kind;
    public final Function1 onClick;

    public BackNavigationAction(int kind, Function1 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onClick.invoke(PaymentMyCardAction.BackClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The same Function1 field receives a Boolean here, so the callback passed in must
                // accept whatever its kind sends.
                this.onClick.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
