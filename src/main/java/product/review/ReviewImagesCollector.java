/*
 * Flow collector that replaces the product detail view model's review image state with a new
 * ReviewImagesUiState. The new state is built from the items of each emitted reviews model, and
 * emit then returns Unit without suspending.
 */
package product.review;

import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModelImpl;
import com.zalvator.app.ui.product.detail.viewmodel.ReviewImagesUiState;
import com.zalvator.model.model.product.review.GetProductReviewsModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReviewImagesCollector<T> implements FlowCollector {
    public final ProductDetailViewModelImpl viewModel;

    public ReviewImagesCollector(ProductDetailViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object item, Continuation continuation) {
        // Each item is cast to GetProductReviewsModel, so any other type throws
        // ClassCastException.
        GetProductReviewsModel getProductReviewsModel = (GetProductReviewsModel) item;
        MutableStateFlow mutableStateFlow = this.viewModel.reviewImagesUiStateFlow;
        Object value;
        // This loop retries until the compare-and-set succeeds. The old value is only read for the
        // comparison, so the stored result is always the new state, and a fresh
        // ReviewImagesUiState is built on each attempt.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, new ReviewImagesUiState(getProductReviewsModel.getItems())));
        return Unit.INSTANCE;
    }
}
