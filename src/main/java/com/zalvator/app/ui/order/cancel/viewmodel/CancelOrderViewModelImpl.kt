/*
 * Implements the cancel-order view model and also serves as its own Input, so input returns this
 * instance. Both cancel commands run a use-case flow on internalCoroutineContext, show loading
 * around it and end in either cancel = true or a Throwable on error. The other methods send named
 * analytics events, post the imported reason list, or emit a timestamp through eventReason.
 */
package com.zalvator.app.ui.order.cancel.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.data.data.remote.order.CancelOrderRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.order.CancelOrderByShipmentIdUseCase
import com.zalvator.domain.usecase.order.CancelOrderUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.order.CancelReason
import com.zalvator.model.model.order.GetOrderDetailModel
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.model.model.order.reason as cancelReasons

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import org.joda.time.DateTime

class CancelOrderViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val cancelOrderUseCase: CancelOrderUseCase,
    private val cancelOrderByShipmentIdUseCase: CancelOrderByShipmentIdUseCase
) : CancelOrderViewModel(postTrackAnalyticsUseCase), Input {

    override val input: Input get() = this

    override val eventReason = SingleLiveEvent<Long>()

    override val cancelReason = MutableLiveData<List<CancelReason>>()

    override val cancel = MutableLiveData<Boolean>()

    /**
     * These three fields start empty until the screen assigns them. The value in reason is later
     * sent as the analytics cancellation reason.
     */
    override var selectedReasonId = ""

    override var selectedReasonPosition = ""

    override var reason = ""

    override fun cancelOrder(request: CancelOrderRequest) {
        // onStart shows loading before the use case emits. onCompletion hides it on success and on
        // failure. catch sits last, so it posts any upstream error to error but not exceptions
        // thrown inside collect.
        viewModelScope.launch {
            cancelOrderUseCase.execute(request)
                .flowOn(internalCoroutineContext)
                .onStart { setShowLoading() }
                .onCompletion { setHideLoading() }
                .catch { error.postValue(it) }
                .collect {
                    // Only a response whose status is exactly CANCELLED sets cancel. Any other
                    // status, or a null response, posts a Throwable built from detail. For
                    // example, status PENDING with detail X posts Throwable(X).
                    it.takeIf { it?.status == "CANCELLED" }?.let { cancel.postValue(true) }
                        ?: error.postValue(Throwable(it?.detail))
                }
        }
    }

    /**
     * Same pipeline and result handling as cancelOrder, but through the shipment-based use case.
     */
    override fun cancelOrderByShipmentId(request: CancelOrderRequest) {
        viewModelScope.launch {
            cancelOrderByShipmentIdUseCase.execute(request)
                .flowOn(internalCoroutineContext)
                .onStart { setShowLoading() }
                .onCompletion { setHideLoading() }
                .catch { error.postValue(it) }
                .collect {
                    it.takeIf { it?.status == "CANCELLED" }?.let { cancel.postValue(true) }
                        ?: error.postValue(Throwable(it?.detail))
                }
        }
    }

    /**
     * Both overloads use the same event name. This one builds its properties from the shipment,
     * the total and the by-shipment flag.
     */
    override fun eventCancelOrderRequestStarted(order: MobileOrderDetailShipmentModel, orderTotalAmount: Double?, isByShipment: Boolean) {
        sendEvent(
            "Cancel Order Request Started",
            AnalyticsEventHelper.getCancelOrderProperties(order, orderTotalAmount, isByShipment)
        )
    }

    override fun eventCancelOrderRequestStarted(data: GetOrderDetailModel) {
        sendEvent(
            "Cancel Order Request Started",
            data.getAnalyticsProperties()
        )
    }

    /**
     * The reason parameter shadows the property, so the qualified this reads the stored reason for
     * order_cancellation_reason. The parameter goes out as the comment.
     */
    override fun eventCancelOrderRequestCompleted(orderId: String, orderStatus: String?, reason: String?) {
        sendEvent("Cancel Order Request Completed", listOf(
            "order_status" to orderStatus,
            "order_cancellation_reason" to this@CancelOrderViewModelImpl.reason,
            "order_cancellation_comment" to reason,
            "order_id" to orderId
        ))
    }

    override fun fetchCancelReason() {
        viewModelScope.launch {
            cancelReason.postValue(cancelReasons)
        }
    }

    override fun sendEvent() {
        // Posting epoch milliseconds gives each call a distinct value for observers.
        eventReason.postValue(DateTime.now().millis)
    }

    companion object
}
