/*
 * Click action that writes true into a shared MutableState. Compose readers of that state then
 * recompose. The variant value does not change the result.
 */
package app.compose.bridge;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetVisibleTrueAction implements Function0 {
    // Selects which of the lambda bodies runs; both set the state to true
    public final int variant;
    public final MutableState visibleState;

    /**
     * The variant is stored but only chooses between two branches with the same effect.
     */
    public SetVisibleTrueAction(int variant, MutableState visibleState) {
        this.variant = variant;
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                // Boxed to Boolean before storing, so readers must expect a Boolean value.
                this.visibleState.setValue(true);
                return Unit.INSTANCE;
            default:
                this.visibleState.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
