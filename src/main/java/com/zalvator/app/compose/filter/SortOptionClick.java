/*
 * When invoked, stores the captured sort option as the current value of the shared sort state, so
 * each option gets its own click callback.
 */
package com.zalvator.app.compose.filter;

import androidx.compose.runtime.MutableState;

import com.zalvator.model.model.product.filter.FilterProductSort;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SortOptionClick implements Function0 {
    public final FilterProductSort sort;
    public final MutableState<FilterProductSort> sortState;

    public SortOptionClick(MutableState<FilterProductSort> sortState, FilterProductSort sort) {
        this.sort = sort;
        this.sortState = sortState;
    }

    @Override
    public final Object invoke() {
        this.sortState.setValue(this.sort);
        return Unit.INSTANCE;
    }
}
