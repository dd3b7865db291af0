/*
 * Adapts a typed Function0<Unit> to a raw Function0: invoke runs the wrapped callback and then
 * returns Unit.INSTANCE to the caller.
 */
package com.zalvator.app.ui.checkout.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentCallbackInvoker implements Function0 {
    public final Function0<Unit> callback;

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }

    public PaymentCallbackInvoker(Function0<Unit> callback) {
        this.callback = callback;
    }
}
