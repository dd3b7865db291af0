/*
 * Flow collector that, on every emitted value, sets the view model's select-address state to
 * Success for the address captured at construction. The emitted value itself is ignored, so the
 * collected flow serves only as a signal.
 */
package com.zalvator.app.ui.address.shipping.viewmodel;

import com.zalvator.model.model.address.AddressModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectAddressSuccessCollector<T> implements FlowCollector {
    public final AddressModel address;
    public final SelectAddressViewModelImpl viewModel;

    public SelectAddressSuccessCollector(SelectAddressViewModelImpl viewModel, AddressModel address) {
        super();
        this.viewModel = viewModel;
        this.address = address;
    }

    @Override  // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object it, Continuation continuation) {
        MutableStateFlow stateFlow = this.viewModel.getSelectAddressStateFlow();
        Object previousValue;
        // Atomically replace the current state with a success state for the selected address
        do {
            // If another writer changes the state between this read and compareAndSet, the loop
            // reads again and retries until the swap succeeds.
            previousValue = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(previousValue, new SelectAddressUiState.Success(this.address)));
        return Unit.INSTANCE;
    }
}
