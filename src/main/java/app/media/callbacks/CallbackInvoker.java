/*
 * Wraps a no-argument function and calls it on invoke, always returning Unit and dropping the
 * function's result.
 */
package app.media.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final int index;
    public final Function0 function;

    public CallbackInvoker(Function0 function, int index) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        // Only index 1 tolerates a null function; index 0 and every other index call it directly
        // and throw NullPointerException when it is null.
        switch (this.index) {
            case 0:
                this.function.invoke();
                return Unit.INSTANCE;
            case 1:
                Function0 function = this.function;
                if (function != null) {
                    function.invoke();
                }
                return Unit.INSTANCE;
            default:
                this.function.invoke();
                return Unit.INSTANCE;
        }
    }
}
