/*
 * Runs a wrapped no-argument action once per invoke and returns Unit, discarding whatever the
 * action returned. Both switch branches do the same thing, so the variant value does not change
 * the outcome.
 */
package app.compose.reviews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitInvoker implements Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;

    public UnitInvoker(kotlin.jvm.functions.Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
