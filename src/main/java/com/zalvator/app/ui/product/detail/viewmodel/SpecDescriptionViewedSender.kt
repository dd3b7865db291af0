/*
 * Sends a spec-description-viewed analytics event for one label and value pair on the IO
 * dispatcher, collecting the flow only to run it and ignoring errors.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.domain.usecase.common.analytics.SendProductSpecDescriptionViewedEventUseCase

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun ProductDetailViewModelImpl.sendSpecDescriptionViewed(
    label: String,
    value: String,
) {
    sendProductSpecDescriptionViewedEventUseCase(
        SendProductSpecDescriptionViewedEventUseCase.Request(
            label,
            value
        ), coroutineDispatcherProvider.io
    ).catch { }.collect()
}
