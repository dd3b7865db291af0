/*
 * Callback that writes into a MutableState the inverse of the boolean it receives, gated by the
 * enabled flag.
 */
package app.cart.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleAvailabilityAction implements Function1 {
    public final boolean enabled;
    public final MutableState state;

    public ToggleAvailabilityAction(MutableState state, boolean enabled) {
        this.enabled = enabled;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object current) {
        // true is stored as false, and false is stored as enabled. When enabled is false, the
        // state therefore always ends up false.
        Boolean value = !((Boolean) current) && this.enabled;
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
