/*
 * Kotlin no-argument function that calls the wrapped callback once and returns Unit; kind picks a
 * branch, and both branches make the same call.
 */
package payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableCallbackAction implements Function0 {
    public final int kind;
    public final Function0<Unit> callback;

    /**
     * The callback comes first and kind second; both are fixed once the object is built.
     */
    public SwitchableCallbackAction(Function0<Unit> callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // A null callback makes this throw NullPointerException.
                callback.invoke();
                return Unit.INSTANCE;
            default:
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
