package product.review

import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModelImpl
import com.zalvator.domain.usecase.common.analytics.SendProductComparisonTableViewedEventUseCase
import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

// Sends the comparison-table-viewed event and ignores any failure.
fun ComparisonTableViewedSuspendLambda(
    viewModel: ProductDetailViewModelImpl,
    productSku: ProductComparisonInfoModel
): suspend CoroutineScope.() -> Unit = {
    val request = SendProductComparisonTableViewedEventUseCase.Request(productSku, "comparison badge")
    viewModel.sendProductComparisonTableViewedEventUseCase
        .invoke(request, viewModel.coroutineDispatcherProvider.io)
        .catch { }
        .collect { }
}
