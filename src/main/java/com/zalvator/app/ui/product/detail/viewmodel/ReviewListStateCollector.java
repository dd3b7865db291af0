package com.zalvator.app.ui.product.detail.viewmodel;

import com.zalvator.model.model.product.review.GetProductReviewsModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Collects loaded review pages and publishes them to the view model's review list state as a
 * Success.
 */
public final class ReviewListStateCollector<T> implements FlowCollector {
    public final ProductDetailViewModelImpl viewModel;

    public ReviewListStateCollector(ProductDetailViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The flow this collects must emit GetProductReviewsModel, or this cast throws
        // ClassCastException.
        GetProductReviewsModel getProductReviewsModel = (GetProductReviewsModel) value;
        MutableStateFlow mutableStateFlow = this.viewModel.reviewListUiStateFlow;
        // The new state never depends on the previous value, so the retry loop only guards against
        // a concurrent writer and always ends with Success.
        // Retry until the state is swapped for the loaded review items.
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), new ReviewListUiState.Success(getProductReviewsModel.getItems())));
        return Unit.INSTANCE;
    }
}
