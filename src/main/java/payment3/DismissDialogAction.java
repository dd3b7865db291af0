/*
 * A no-argument callback that closes a shown flag held in a MutableState. Kind 0 writes
 * Boolean.FALSE into the state directly. Any other kind hands the state and false to a static
 * helper of the payment method screen.
 */
package payment3;

import androidx.compose.runtime.MutableState;

import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {

    public final int kind;
    public final MutableState state;

    public DismissDialogAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // This path goes through the screen's helper rather than calling setValue, so
                // whatever that helper does with the value applies here.
                PaymentMethodScreenKt._access$PaymentMethodScreen$lambda$15(this.state, false);
                return Unit.INSTANCE;
        }
    }
}
