/*
 * Wraps a no-argument function so that calling it runs the delegate and returns Unit, whatever the
 * delegate returned.
 */
package app.checkout.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickBinding implements Function0 {
    public final int mode;
    public final Function0 delegate;

    public ClickBinding(Function0 delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        // Mode 0 and every other mode take the same path: the delegate runs once and its result is
        // dropped.
        switch (mode) {
            case 0: {
                Object result = delegate.invoke();
                return Unit.INSTANCE;
            }
            default: {
                Object result = delegate.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
