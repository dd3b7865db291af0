/*
 * A no-argument callback that writes Boolean.FALSE into the MutableState it was given, so anything
 * reading that state sees false afterwards. Both branches of the switch do the same write, so kind
 * never changes the outcome.
 */
package designsystem.preview.lambdas;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFalseStateAction implements Function0 {

    public final int kind;
    public final MutableState state;

    public SetFalseStateAction(int kind, MutableState state) {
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
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
