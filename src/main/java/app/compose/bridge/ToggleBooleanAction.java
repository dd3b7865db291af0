/*
 * Click action that sends the negation of a captured flag to a callback.
 */
package app.compose.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleBooleanAction implements Function0 {
    public final Function1 onToggle;
    /**
     * Fixed at construction: with false, each call sends true until a new action is built.
     */
    public final boolean current;

    public ToggleBooleanAction(Function1 onToggle, boolean current) {
        this.onToggle = onToggle;
        this.current = current;
    }

    @Override
    public Object invoke() {
        onToggle.invoke(Boolean.valueOf(!this.current));
        return Unit.INSTANCE;
    }
}
