package product.review

import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModelImpl
import com.zalvator.domain.usecase.common.analytics.SendProductComparisonChangedEventUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

// Sends the comparison-changed event and ignores any failure.
fun ComparisonChangedSuspendLambda(
    viewModel: ProductDetailViewModelImpl,
    productSku: String,
    comparisonId: String,
    source: String
): suspend CoroutineScope.() -> Unit = {
    val request = SendProductComparisonChangedEventUseCase.Request(productSku, comparisonId, source)
    viewModel.sendProductComparisonChangedEventUseCase
        .invoke(request, viewModel.coroutineDispatcherProvider.io)
        .catch { }
        .collect()
}
