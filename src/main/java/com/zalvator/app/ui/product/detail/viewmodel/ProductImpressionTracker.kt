/*
 * Sends a product impression event on the IO dispatcher and suspends until that flow ends.
 * Upstream failures are caught and dropped, and emitted results are ignored.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.domain.usecase.common.analytics.SendProductImpressedEventUseCase
import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.flow.catch

internal suspend fun ProductDetailViewModelImpl.trackProductImpression(
    listName: String?,
    listID: String?,
    products: List<Pair<Int, String>>,
    extra: String?,
) = sendProductImpressedEventUseCase(
    parameters =
        SendProductImpressedEventUseCase.Request(
            entryPoint = listName.toDefaultValue(),
            searchTerm = listID.toDefaultValue(),
            productList = products,
            feature = extra.toDefaultValue(),
        ),
    coroutineContext = coroutineDispatcherProvider.io,
).catch(
    ImpressionErrorHandler(),
).collect(
    ImpressionResultCollector,
)
