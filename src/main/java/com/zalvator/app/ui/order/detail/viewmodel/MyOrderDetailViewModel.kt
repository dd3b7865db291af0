/*
 * Abstract order-detail view model that hands the analytics use case to BaseViewModel and leaves
 * subclasses to supply the Input implementation, the order LiveData, the delivery-booking flag and
 * the retry-checkout event stream.
 */
package com.zalvator.app.ui.order.detail.viewmodel

import androidx.lifecycle.LiveData

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.CheckoutModel
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel

import kotlinx.coroutines.flow.Flow

abstract class MyOrderDetailViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val input: Input

    abstract val orderDetailModel: LiveData<MobileOrderDetailShipmentModel>
    /**
     * Unlike the LiveData members, this Flow has to be collected from a coroutine rather than
     * observed with a lifecycle owner.
     */
    abstract fun isDeliveryBookingEnabled(): Flow<Boolean>

    abstract val eventRetryCheckout: LiveData<Triple<CheckoutModel, AddressModel, AddressModel>>
}
