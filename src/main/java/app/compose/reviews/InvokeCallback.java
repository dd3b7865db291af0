/*
 * Wraps a callback as a no-argument function that returns Unit. Every index value takes the same
 * path and runs the callback exactly once, so the stored index does not change what happens.
 */
package app.compose.reviews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeCallback implements Function0 {
    public final int index;
    public final Function0 callback;

    public InvokeCallback(Function0 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return invokeVoid();
            case 1:
                return invokeVoid();
            default:
                return invokeVoid();
        }
    }

    /**
     * The callback's own return value is dropped, and Unit is always returned.
     */
    private Unit invokeVoid() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
