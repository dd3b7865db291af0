/*
 * Defers a Function1 call: the int captured at construction is the argument the callback gets each
 * time invoke runs.
 */
package review;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the stored int to the callback when invoked.
public final class IntCallbackInvoker implements Function0 {
    public final Function1 callback;
    public final int value;
    public IntCallbackInvoker(int value, Function1 callback) { this.callback = callback; this.value = value; }
    @Override
    public final Object invoke() {
        // Autoboxing passes the int as an Integer, since Function1 accepts Object.
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
