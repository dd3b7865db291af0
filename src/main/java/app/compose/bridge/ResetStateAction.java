package app.compose.bridge;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Resets a state to its empty value. The kind decides which value type is written, so it must
 * match the state's type.
 */
public final class ResetStateAction implements Function0<Unit> {
    // kind 0 = clear a String state; any other kind = set a Boolean state to false
    public final int kind;
    public final MutableState state;

    public ResetStateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        // A wrong kind writes a String into a Boolean state or the other way round; nothing here
        // checks this.
        switch (kind) {
            case 0:
                state.setValue("");
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
