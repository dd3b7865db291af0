/*
 * Wraps a Function0 so that invoking the wrapper runs it and always yields Unit, discarding
 * whatever the wrapped action returned. The int kind only picks a switch branch, and kind 3 is the
 * only one that accepts a null action.
 */
package app.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final Function0 action;
    public final int kind;

    public ActionRunner(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.action;
        // Kinds 0, 1, 2 and any value other than 3 behave the same way: they call the action
        // directly, so a null action throws NullPointerException there.
        switch (this.kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                // The action is optional for this kind.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
