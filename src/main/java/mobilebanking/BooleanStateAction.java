/*
 * Zero-argument callback that writes a Boolean into a shared MutableState, the write being chosen
 * by the action id fixed at construction.
 */
package mobilebanking;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateAction implements Function0 {
    public final int actionId;
    public final MutableState state;

    public BooleanStateAction(int actionId, MutableState state) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // 0 resets the state to false, any other id toggles it
        switch (this.actionId) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                MutableState state = this.state;
                // The state must hold a non-null Boolean: a null value fails on unboxing and a
                // non-Boolean value fails on the cast.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
        }
    }
}
