/*
 * Requests service prices for the current product and a package, then attaches matching prices to
 * the given local services and publishes them through servicePriceEvent.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.data.data.remote.product.detail.ServicePriceRequest

import kotlinx.coroutines.flow.catch

internal suspend fun ProductDetailViewModelImpl.fetchServicePrices(
    packageId: Long,
    height: Double,
    localServices: List<InstallationItemModel>
) {
    servicePriceUseCase.execute(
        ServicePriceRequest(
            productId,
            packageId,
            // only a positive height is sent
            if (height > 0.0) height else null,
        )
    ).catch { }
        .onSuccess {
            // Each service gets the first installer whose serviceId equals its id, inside the
            // first item with its packageId; with no match or a null response, it is set to null.
            localServices.forEach { localService ->
                localService.servicePriceModel =
                    it?.items?.firstOrNull { it.packageId == localService.packageId }?.installer?.firstOrNull { it.serviceId == localService.id }
            }
            servicePriceEvent.postValue(localServices)
        }
}
