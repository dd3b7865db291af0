/*
 * A stateless flow collector that ignores each emitted item and returns Unit at once without
 * suspending.
 */
package product.review;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class IgnoreUnitCollector<T> implements FlowCollector {
    /**
     * One shared instance is enough because the collector keeps no state.
     */
    public static final IgnoreUnitCollector INSTANCE = new IgnoreUnitCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object item, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
