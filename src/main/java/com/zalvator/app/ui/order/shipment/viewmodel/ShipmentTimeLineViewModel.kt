/*
 * Defines what a shipment timeline screen binds to: read-only LiveData for the loaded timeline and
 * the skeleton-loading flag, a settable order to load for, and an Input for actions, passing the
 * analytics use case up to BaseViewModel.
 */
package com.zalvator.app.ui.order.shipment.viewmodel

import androidx.lifecycle.LiveData

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.model.model.order.shipment.ShipmentTimeLineModel

abstract class ShipmentTimeLineViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(
    postTrackAnalyticsUseCase
) {
    abstract val shipmentTimeLineModel: LiveData<ShipmentTimeLineModel>
    abstract val showSkeletonLoading: LiveData<Boolean>
    abstract var order: MobileOrderDetailShipmentModel?

    abstract val input: Input
}
