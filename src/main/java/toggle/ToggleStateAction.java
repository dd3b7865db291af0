/*
 * Zero-argument action on a Boolean MutableState with the same two behaviours as ToggleFlipAction:
 * variant 0 inverts the value and any other variant sets false.
 */
package toggle;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final int variant;
    public final MutableState state;

    public ToggleStateAction(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState mutableState = this.state;
                // Unboxing requires a non-null Boolean in the state. For example, false becomes
                // true, and a second call returns it to false.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                // Unconditional, so the result is false whatever the state held before.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
