package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.domain.usecase.common.analytics.SendProductImpressedEventUseCase
import kotlinx.coroutines.flow.catch

/**
 * Sends the impression event on the io dispatcher; upstream errors are swallowed, so callers never
 * see one from this request.
 */
internal suspend fun ProductDetailViewModelImpl.trackProductImpression(
    listName: String?,
    listID: String?,
    products: List<Pair<Int, String>>,
    extra: String?,
) = sendProductImpressedEventUseCase(
    sendProductImpressedEventUseCaseRequest =
        SendProductImpressedEventUseCase.Request(
            listName = listName,
            listID = listID,
            products = products,
            extra = extra,
        ),
    context = coroutineDispatcherProvider.io,
).catch(
    ImpressionErrorHandler(),
).collect(
    ImpressionResultCollector,
)
