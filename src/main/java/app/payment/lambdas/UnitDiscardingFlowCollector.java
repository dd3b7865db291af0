/*
 * A FlowCollector that accepts each emitted value, casts it to Unit and otherwise discards it; all
 * users share the single INSTANCE.
 */
package app.payment.lambdas;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UnitDiscardingFlowCollector<T> implements FlowCollector {
    public static final UnitDiscardingFlowCollector<Object> INSTANCE = new UnitDiscardingFlowCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A non-Unit emission fails here with ClassCastException.
        Unit unit = (Unit) value;
        return Unit.INSTANCE;
    }
}
