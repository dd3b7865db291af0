/*
 * Adapts a Unit-returning action to a raw Function0: each invoke runs the action and returns
 * Unit.INSTANCE.
 */
package com.zalvator.app.compose.order;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderActionWrapper implements Function0 {
    public final Function0<Unit> action;

    public OrderActionWrapper(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
