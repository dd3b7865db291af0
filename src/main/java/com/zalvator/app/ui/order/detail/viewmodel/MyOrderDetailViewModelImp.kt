/*
 * Backs an order detail screen by loading one shipment's order detail into LiveData, running the
 * confirm-received request as a LiveData of UI states, and reading the delivery booking feature
 * flag into a StateFlow. Alongside that it sends analytics events. eventReturnProductClicked reads
 * the last loaded detail, so it does nothing until fetchOrderDetail has delivered a value. The
 * class is its own Input, so callers reach these actions through input. Background work runs in
 * viewModelScope or in a liveData builder.
 */
package com.zalvator.app.ui.order.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.zalvator.app.R
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.data.data.remote.order.GetOrderDetailRequest
import com.zalvator.data.util.featuresetting.data.FeatureFlag
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.order.GetOrderDetailUseCase
import com.zalvator.domain.usecase.order.shipment.ConfirmShipmentItemsReceiveUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.checkout.CheckoutModel
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MyOrderDetailViewModelImp(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getOrderDetailUseCase: GetOrderDetailUseCase,
    private val confirmShipmentItemsReceiveUseCase: ConfirmShipmentItemsReceiveUseCase,
    private val localizedResources: LocalizedResources,
    private val getFeatureFlagUseCase: GetFeatureFlagUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val addPageEntryPointUseCase: AddPageEntryPointUseCase
) : MyOrderDetailViewModel(postTrackAnalyticsUseCase), Input {
    /**
     * Written only by fetchOrderDetail through postValue, so a read right after a successful load
     * can still see the old value until the main thread applies the post.
     */
    private val orderDetailLiveData = MutableLiveData<MobileOrderDetailShipmentModel>()
    override val orderDetailModel: LiveData<MobileOrderDetailShipmentModel> = orderDetailLiveData

    private val retryCheckoutEvent = SingleLiveEvent<Triple<CheckoutModel, AddressModel, AddressModel>>()
    override val eventRetryCheckout: LiveData<Triple<CheckoutModel, AddressModel, AddressModel>>
        get() = retryCheckoutEvent

    /**
     * Starts as true, so the UI treats delivery booking as enabled before
     * fetchFeatureFlagDeliveryBooking has run or finished.
     */
    private val deliveryBookingState = MutableStateFlow(true)
    private val deliveryBookingEnabled: StateFlow<Boolean> = deliveryBookingState.asStateFlow()
    override fun isDeliveryBookingEnabled(): Flow<Boolean> = deliveryBookingEnabled

    override val input: Input
        get() = this

    /**
     * Only the success branch is handled here; on failure nothing is posted and the screen keeps
     * whatever detail it already had.
     */
    override fun fetchOrderDetail(orderId: String, shipmentId: String) {
        viewModelScope.launch {
            getOrderDetailUseCase.execute(GetOrderDetailRequest(orderId, shipmentId))
                .onSuccess {
                    orderDetailLiveData.postValue(it)
                }
        }
    }

    /**
     * Each call builds a new LiveData, and the request runs when that LiveData is observed.
     * "Product Accept Confirmed" is always sent before the request starts, and the completed event
     * is sent later depending on the outcome.
     */
    override fun confirmShipmentItemsReceive(shipmentId: String): LiveData<ConfirmShipmentReceiveUiState> = liveData {
        sendEvent("Product Accept Confirmed", listOf("page" to "Order Detail"))
        confirmShipmentItemsReceiveUseCase.execute(shipmentId)
            .onStart { emit(ConfirmShipmentReceiveUiState.Loading) }
            .catch { error ->
                if (error is HttpException) {
                    // Only retrofit HTTP errors send a completed event: for example, code 400
                    // gives type "wrong group" and code 500 gives "error". Any other exception
                    // sends no completed event.
                    val type = if (error.code() == 400) "wrong group" else "error"
                    sendEvent("Product Accept Completed", listOf("page" to "Order Detail", "type" to type))
                }
                // The message comes from an HttpErrorException when the error is one. A retrofit
                // HttpException is a different type, so it falls back to the localized default
                // error text.
                emit(
                    ConfirmShipmentReceiveUiState.Error(
                        (error as? HttpErrorException)?.errorMessage
                            ?: localizedResources.getString(R.string.common_default_error)
                    )
                )
            }
            .collect {
                // Runs once for each value the confirm flow emits, sending the normal completed
                // event before the Success state.
                sendEvent("Product Accept Completed", listOf("page" to "Order Detail", "type" to "normal"))
                emit(ConfirmShipmentReceiveUiState.Success)
            }
    }

    override fun eventReturnProductClicked(skuNumber: String?) {
        // Returns without sending anything when no order detail has been loaded yet.
        val orderDetail = orderDetailLiveData.value ?: return
        sendEvent(
            "Return Product Request Started",
            listOf(
                "order_id" to orderDetail.orderNo,
                "sku_number" to skuNumber,
                "carrier_name" to orderDetail.shipmentInfo?.shippingDetail?.carrierName,
                "shipping_method_name" to orderDetail.shipmentInfo?.shippingDetail?.shippingMethod,
                "no_of_shipping_items" to orderDetail.products?.size
            )
        )
    }

    override fun eventOrderTrackingViewed(
        order: MobileOrderDetailShipmentModel,
        totalAmount: Double?
    ) {
        sendEvent(
            "Order Tracking Viewed",
            AnalyticsEventHelper.getOrderTrackingViewedProperties(
                order,
                totalAmount
            )
        )
    }

    override fun eventContactCSClicked(entryPoint: String?) {
        sendEvent("Contact CS Clicked", listOf(Pair("entry_point", entryPoint)))
    }

    override fun eventProductAcceptClicked(page: String) {
        sendEvent("Product Accept Clicked", listOf("page" to page))
    }

    override fun fetchFeatureFlagDeliveryBooking() {
        viewModelScope.launch {
            getFeatureFlagUseCase.execute(FeatureFlag.DeliveryBooking())
                .catch {
                    // Any error while reading the flag is treated as enabled, which matches the
                    // initial true state.
                    emit(true)
                }.collect {
                    deliveryBookingState.value = it.toDefaultValue()
                }
        }
    }

    override fun addPageEntryPoint(pageDetail: PageDetail) {
        viewModelScope.launch {
            // The request's result is ignored and any error is dropped by the empty catch. collect
            // only serves to make the flow run.
            addPageEntryPointUseCase(
                AddPageEntryPointUseCase.Request(pageDetail),
                coroutineDispatcherProvider.io
            ).catch { }.collect()
        }
    }
}
