package app.compose.bridge;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sets or toggles a Compose MutableState<Boolean> from Java. */
public final class SetOrToggleStateAction implements Function0<Unit> {
    // kind 0 = set true; any other kind = toggle
    public final int kind;
    public final MutableState state;

    public SetOrToggleStateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        // Any kind other than 0 toggles the state, which requires a non-null Boolean value.
        switch (kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                break;
            default:
                // Throws NullPointerException if the state holds null and ClassCastException if it
                // holds a non-Boolean. The read and the write are not atomic.
                state.setValue(!((Boolean) state.getValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
