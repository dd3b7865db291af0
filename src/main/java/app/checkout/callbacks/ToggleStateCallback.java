/*
 * Writes to a shared boolean MutableState on each call: action 0 sets it true, action 1 sets it
 * false, and any other value flips the current value.
 */
package app.checkout.callbacks;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateCallback implements Function0<Unit> {
    public final int action;
    public final MutableState state;

    public ToggleStateCallback(int action, MutableState state) {
        this.action = action;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        switch (action) {
            case 0: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing requires the state to hold a non-null Boolean: null throws
                // NullPointerException, and another type throws ClassCastException.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
