/*
 * Loads a shipment timeline for the current order through the use case and exposes it as LiveData,
 * posting a skeleton-loading flag before and after the request. Callers set order first, since
 * both the request and the stored model's latest status read from it. The three analytics methods
 * read the last posted timeline value together with the order, so until a load has delivered a
 * value their timeline-derived fields are null. The class serves as its own Input, so views reach
 * these actions through input.
 */
package com.zalvator.app.ui.order.shipment.viewmodel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.data.data.remote.order.shipment.GetShipmentTimeLineRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.order.shipment.GetShipmentTimeLineUseCase
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.model.model.order.shipment.ShipmentTimeLineModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ShipmentTimeLineViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getShipmentTimeLineUseCase: GetShipmentTimeLineUseCase
) : ShipmentTimeLineViewModel(postTrackAnalyticsUseCase), Input {

    private val _shipmentTimeLineModel = MutableLiveData<ShipmentTimeLineModel>()
    override val shipmentTimeLineModel: LiveData<ShipmentTimeLineModel>
        get() = _shipmentTimeLineModel
    private val _showSkeletonLoading = SingleLiveEvent<Boolean>()
    override val showSkeletonLoading: LiveData<Boolean>
        get() = _showSkeletonLoading
    /**
     * Set this before fetchShipmentTimeLine; with a null order the request carries a null orderNo
     * and id, and latestStatus ends up null.
     */
    override var order: MobileOrderDetailShipmentModel? = null

    override fun fetchShipmentTimeLine() {
        viewModelScope.launch {
            getShipmentTimeLineUseCase.execute(
                GetShipmentTimeLineRequest(order?.orderNo, order?.id),
            )
                .flowOn(internalCoroutineContext)
                .onStart {
                    _showSkeletonLoading.postValue(true)
                }
                .onCompletion {
                    // onCompletion sits before catch, so it also runs when the flow fails, and the
                    // skeleton is hidden after errors as well.
                    _showSkeletonLoading.postValue(false)
                }
                .catch {
                    // errors are ignored
                }
                .filterNotNull()
                .collect {
                    // latestStatus is replaced with the order's shipmentStatus as read at collect
                    // time, not as it was when the request was built.
                    _shipmentTimeLineModel.postValue(it.copy(latestStatus = order?.shipmentStatus))
                }
        }
    }

    override fun eventOrderTrackAndTraceVisited() {
        sendEvent("Order Track and Trace Visited", listOf(
            "order_id" to shipmentTimeLineModel.value?.orderNo,
            "order_status" to order?.shipmentStatus,
            "shipping_method_name" to order?.shipmentInfo?.shippingDetail?.shippingMethod,
            "carrier_name" to shipmentTimeLineModel.value?.carrierInfo?.name
        ))
    }

    /**
     * tabPosition is zero-based: tab 0 reports no_of_parcel 1 and takes the title of the first
     * timeline entry in tracking at index 0.
     */
    override fun eventShipmentTimeLineViewed(tabPosition: Int) {
        sendEvent("Shipment Timeline Viewed", listOf(
            "order_id" to shipmentTimeLineModel.value?.orderNo,
            "order_status" to order?.shipmentStatus,
            "shipping_method_name" to order?.shipmentInfo?.shippingDetail?.shippingMethod,
            "carrier_name" to shipmentTimeLineModel.value?.carrierInfo?.name,
            "latest_status_title" to shipmentTimeLineModel.value?.tracking?.get(tabPosition)?.timeline?.firstOrNull()?.title,
            "no_of_parcel" to tabPosition + 1
        ))
    }

    override fun eventTrackingNumberCopied() {
        sendEvent("Tracking Number Copied", listOf(
            "order_id" to shipmentTimeLineModel.value?.orderNo,
            "order_status" to order?.shipmentStatus,
            "shipping_method_name" to order?.shipmentInfo?.shippingDetail?.shippingMethod,
            "carrier_name" to shipmentTimeLineModel.value?.carrierInfo?.name
        ))
    }

    override val input: Input
        get() = this
}
