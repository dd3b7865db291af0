/*
 * Wraps another Kotlin Function0 and either passes it to a static Braze helper for kind 0 or
 * simply calls it and returns Unit, discarding its result.
 */
package app.braze.thunks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredFunctionCall implements Function0 {
    public final int kind;
    public final Function0 function;

    public DeferredFunctionCall(Function0 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return com.braze.t_2.a(function);
            default: { function.invoke(); return Unit.INSTANCE; }
        }
    }
}
