/*
 * Zero-argument action on a Boolean MutableState. Variant 0 flips the value and any other variant
 * clears it to false.
 */
package toggle;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleFlipAction implements Function0 {
    public final int variant;
    public final MutableState state;

    public ToggleFlipAction(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState mutableState = this.state;
                // Reads and then writes, so the state must hold a non-null Boolean. For example,
                // true becomes false, and a second call restores true.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                // Unconditional, so repeated calls leave the value false.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
