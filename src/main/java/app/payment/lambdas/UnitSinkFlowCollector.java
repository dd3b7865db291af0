/*
 * A FlowCollector that drops every emission after casting it to Unit; all users share the one
 * INSTANCE.
 */
package app.payment.lambdas;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UnitSinkFlowCollector<T> implements FlowCollector {
    public static final UnitSinkFlowCollector<Object> INSTANCE = new UnitSinkFlowCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Any emitted value that is not Unit throws ClassCastException here.
        Unit unit = (Unit) value;
        return Unit.INSTANCE;
    }
}
