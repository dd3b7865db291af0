/*
 * Flow collector that accepts every emitted value and drops it, returning Unit, so collecting with
 * it only drives the upstream flow; one stateless shared instance serves all uses.
 */
package com.zalvator.app.ui.affiliate.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProfileCollector<T> implements FlowCollector {
    public static final ProfileCollector INSTANCE = new ProfileCollector<>();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
