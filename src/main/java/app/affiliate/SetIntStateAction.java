/*
 * When invoked, stores a fixed index into a shared state; for example, index 2 sets the state to
 * Integer 2.
 */
package app.affiliate;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetIntStateAction implements Function0 {
    public final MutableState indexState;
    public final int index;

    /**
     * The index comes first and the state second, the reverse of the field order.
     */
    public SetIntStateAction(int index, MutableState indexState) {
        this.indexState = indexState;
        this.index = index;
    }

    public final Object invoke() {
        this.indexState.setValue(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
