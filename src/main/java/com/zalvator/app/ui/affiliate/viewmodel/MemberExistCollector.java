/*
 * Collects website strings from a flow. For each one it replaces the view model's landing UI state
 * with a member-exists state carrying that string, and drops whatever state was there before.
 */
package com.zalvator.app.ui.affiliate.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MemberExistCollector<T> implements FlowCollector {
    public final AffiliateLandingViewModelImpl viewModel;

    public MemberExistCollector(AffiliateLandingViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object website, Continuation continuation) {
        // A value that is not a String throws ClassCastException here, before the state is
        // touched.
        String homeWebsite = (String) website;
        MutableStateFlow mutableStateFlow;
        Object value;
        mutableStateFlow = this.viewModel._landingUiState;
        // The read-then-compareAndSet loop retries whenever another writer changes the state
        // between the two calls.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, new AffiliateLandingUiState.AffiliateMemberExist(homeWebsite)));
        return Unit.INSTANCE;
    }
}
