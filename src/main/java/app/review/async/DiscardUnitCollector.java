/*
 * A stateless flow collector that accepts each emitted item, drops it, and returns Unit at once
 * without suspending.
 */
package app.review.async;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DiscardUnitCollector<T> implements FlowCollector {
    /**
     * One shared instance is enough because the collector keeps no state.
     */
    public static final DiscardUnitCollector INSTANCE = new DiscardUnitCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object item, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
