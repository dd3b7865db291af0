/*
 * Returns a flow-builder block for the product detail view model. The loyalty description use case
 * runs on the view model's io dispatcher, and its catch turns a failure into a single null item,
 * so the collect step runs whether the use case succeeds or fails.
 */
package product.review

import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModelImpl
import com.zalvator.model.model.loyalty.LoyaltyPointDescriptionModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

// Publishes the loyalty point description (null on failure), then emits Unit downstream.
fun LoyaltyPointSuspendLambda(viewModel: ProductDetailViewModelImpl): suspend FlowCollector<Unit>.() -> Unit = {
    val collector = this
    viewModel.loyaltyPointDescriptionUseCase
        .invoke(Unit, viewModel.coroutineDispatcherProvider.io)
        .catch<LoyaltyPointDescriptionModel?> { emit(null) }
        .collect { model: LoyaltyPointDescriptionModel? ->
            viewModel.loyaltyPointDescriptionLiveData.postValue(model)
            // This runs after postValue for every item, the null fallback included, so downstream
            // gets one Unit for each upstream value.
            collector.emit(Unit)
        }
}
