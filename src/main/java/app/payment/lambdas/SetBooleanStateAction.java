/*
 * Yields a Function0 that, when invoked, writes a fixed Boolean into the MutableState it holds;
 * the int given at construction fixes which Boolean.
 */
package app.payment.lambdas;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets a Boolean state: value 0 writes true, and any other value writes false.
 */
public final class SetBooleanStateAction implements Function0 {
    public final MutableState state;
    public final int value;

    public SetBooleanStateAction(int value, MutableState state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // For example, value 1 or -1 both fall to the default branch and write false, so only
        // exactly 0 writes true.
        switch (this.value) {
            case 0:
                this.state.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
        }
    }
}
