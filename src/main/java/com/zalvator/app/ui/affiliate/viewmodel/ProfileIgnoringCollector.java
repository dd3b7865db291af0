/*
 * Same no-op behavior: each emitted value is ignored and emit returns Unit at once, so the shared
 * singleton can serve every collection without keeping any state.
 */
package com.zalvator.app.ui.affiliate.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProfileIgnoringCollector<T> implements FlowCollector {
    public static final ProfileIgnoringCollector INSTANCE = new ProfileIgnoringCollector<>();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
