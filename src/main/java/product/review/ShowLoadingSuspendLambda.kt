package product.review

import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

// Publishes the loaded status, falling back to false on failure.
fun ShowLoadingSuspendLambda(viewModel: ProductDetailViewModelImpl): suspend CoroutineScope.() -> Unit = {
    viewModel.influencerStatusUseCase
        .invoke(Unit, viewModel.coroutineDispatcherProvider.io)
        .catch { viewModel.influencerStatusLiveData.postValue(false) }
        .collect { value: Boolean -> viewModel.influencerStatusLiveData.postValue(value) }
}
