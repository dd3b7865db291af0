/*
 * Drives the payment success screen through two state flows, one for the loyalty points the order
 * is estimated to earn and one for the booking popup to show, if any, and sends analytics events
 * whose errors never reach the UI. fetchEstimatePoint moves the loyalty state from Loading to
 * Member or Error and, on its first result, reports the completed payment flow, guarded by a
 * shared flag. inquiryBookingPopup chains feature flags and booking inquiries into one
 * BookingUiState, and resetDeliveryBooking puts it back to Loading. The other methods each send
 * one event in their own coroutine in viewModelScope.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalvator.app.R
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import com.zalvator.data.data.remote.loyalty.CalculateEstimatePointRequest
import com.zalvator.data.util.featuresetting.data.FeatureFlag
import com.zalvator.domain.usecase.common.analytics.GetAnonymousIdUseCase
import com.zalvator.domain.usecase.common.analytics.SendBookingModalAcceptedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendBookingModalRejectedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendBookingModalViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentFlowCompletedEventUseCase
import com.zalvator.domain.usecase.common.config.GetTrackingAdsClickedUrlConfigUseCase
import com.zalvator.domain.usecase.delivery.InquiryDeliveryBookingUseCase
import com.zalvator.domain.usecase.installer.InquiryServiceBookingUseCase
import com.zalvator.domain.usecase.loyalty.PostCalculateEstimatedPointUseCase
import com.zalvator.domain.usecase.product.SendTrackingAdButlerClickedUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.delivery.InquiryDeliveryBookingModel
import com.zalvator.model.model.installer.InquiryServiceBookingModel
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaymentSuccessViewModelImpl(
    private val getCalculateEstimatedPointUseCase: PostCalculateEstimatedPointUseCase,
    private val getFeatureFlagUseCase: GetFeatureFlagUseCase,
    private val getTrackingAdsClickedUrlConfigUseCase: GetTrackingAdsClickedUrlConfigUseCase,
    private val getAnonymousIdUseCase: GetAnonymousIdUseCase,
    val inquiryServiceBookingUseCase: InquiryServiceBookingUseCase,
    val inquiryDeliveryBookingUseCase: InquiryDeliveryBookingUseCase,
    val sendBookingModalViewedEventUseCase: SendBookingModalViewedEventUseCase,
    private val sendBookingModalAcceptedEventUseCase: SendBookingModalAcceptedEventUseCase,
    private val sendBookingModalRejectedEventUseCase: SendBookingModalRejectedEventUseCase,
    private val sendPaymentFlowCompletedEventUseCase: SendPaymentFlowCompletedEventUseCase,
    val sendTrackingAdButlerClickedUseCase: SendTrackingAdButlerClickedUseCase,
    private val localizedResources: LocalizedResources,
    val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) : PaymentSuccessViewModel(), PaymentSuccessViewModel.Input {

    /**
     * Shared by every call of fetchEstimatePoint and public and mutable, so once it is true from
     * any source, no completed event is sent. It is checked and set in catch and collect, which
     * run in the viewModelScope coroutine and not on the io dispatcher given to flowOn.
     */
    var paymentFlowCompleted: Boolean = false

    /**
     * Written only by fetchEstimatePoint, which sets Loading again at the start of each call.
     */
    private val _loyaltyPointState = MutableStateFlow<LoyaltyPointState>(LoyaltyPointState.Loading)
    /**
     * The getter hands out the mutable flow itself, typed as StateFlow, while bookingUiState below
     * is wrapped by asStateFlow.
     */
    override val loyaltyPointState: StateFlow<LoyaltyPointState>
        get() = _loyaltyPointState

    private val _bookingUiState = MutableStateFlow<BookingUiState>(BookingUiState.Loading)
    override val bookingUiState: StateFlow<BookingUiState> = _bookingUiState.asStateFlow()

    /**
     * The class implements Input itself, so input is this same view model.
     */
    override val input: PaymentSuccessViewModel.Input
        get() = this

    /**
     * Each call launches a new request without cancelling earlier ones, so when calls overlap the
     * one that finishes last sets the final loyalty state.
     */
    override fun fetchEstimatePoint(
        grandTotal: Double,
        isRetryPayment: Boolean,
        paymentMethod: PaymentMethodChannel
    ) {
        // The completed payment flow is reported only once per view model
        suspend fun trackSendPaymentFlowComplete(estimatedPoint: Int?) {
            if (paymentFlowCompleted) return
            // Set before the send starts; a failed send is swallowed by catch and still counts
            // as sent, so it is not retried.
            paymentFlowCompleted = true
            // The arguments are the payment method's analytic value, the retry flag and a fixed
            // true, with the point passed by name. The flow is collected to its end, so the caller
            // suspends until the send finishes.
            sendPaymentFlowCompletedEventUseCase(
                SendPaymentFlowCompletedEventUseCase.Request(
                    paymentMethod.analyticValue,
                    isRetryPayment,
                    true,
                    estimatedEarnedPoint = estimatedPoint
                ),
                coroutineDispatcherProvider.io
            ).catch {}
                .collect {}
        }

        viewModelScope.launch {
            _loyaltyPointState.value = LoyaltyPointState.Loading
            // flowOn moves only the use case onto io; the catch and collect blocks below run in
            // the launched coroutine.
            getCalculateEstimatedPointUseCase.execute(CalculateEstimatePointRequest(grandTotal))
                .flowOn(coroutineDispatcherProvider.io)
                .catch {
                    // On failure the event is still sent, with a null point.
                    trackSendPaymentFlowComplete(null)
                    // Set only after the event send has finished, so the state waits for
                    // analytics.
                    _loyaltyPointState.value = LoyaltyPointState.Error
                }
                .collect { data ->
                    trackSendPaymentFlowComplete(data?.estimatedPoint?.toInt())
                    // A null result is shown as Error, yet the event is still sent with a null
                    // point. If estimatedPoint is a Double such as 12.7, toInt truncates it and 12
                    // is reported.
                    _loyaltyPointState.value = data?.let { LoyaltyPointState.Member(it) } ?: LoyaltyPointState.Error
                }
        }
    }

    override fun inquiryBookingPopup(
        orderNo: String,
        sellerIds: List<String>,
        products: List<ProductAnalyticsRequest>
    ) {
        // flatMapLatest cancels a running service inquiry if the delivery flow emits again, and
        // every emitted state replaces the booking state.
        viewModelScope.launch {
            // Delivery date booking is offered first; service booking is inquired only when the
            // order cannot book a delivery date.
            inquiryDeliveryBooking(orderNo).flatMapLatest { delivery ->
                if (delivery.isSupportDeliveryDateBooking) {
                    // The viewed event is sent as the popup state is emitted.
                    sendBookingModalViewedEvent(orderNo, products, DELIVERY)
                    // The delivery popup needs no data, unlike the service popup, which carries
                    // its booking URL.
                    flowOf(BookingUiState.Delivery)
                } else {
                    inquiryServiceBooking(orderNo, sellerIds).map { service ->
                        if (service.isSupportServiceBooking) {
                            sendBookingModalViewedEvent(orderNo, products, INSTALLATION)
                            BookingUiState.Service(service.serviceBookingUrl)
                        } else {
                            // Neither booking is offered, and no viewed event is sent.
                            BookingUiState.Error
                        }
                    }
                }
            }.collect { state -> _bookingUiState.update { state } }
        }
    }

    /**
     * A feature flag failure is swallowed by catch, which ends the flow without emitting, so a
     * flag error leaves the booking state as it is. A disabled flag or a failed inquiry counts as
     * no booking offered.
     */
    private suspend fun inquiryDeliveryBooking(orderNo: String) =
        getFeatureFlagUseCase.execute(FeatureFlag.DeliveryBooking())
            .flowOn(coroutineDispatcherProvider.io)
            .catch {}
            .flatMapLatest { isEnabled ->
                if (isEnabled == true) {
                    // isEnabled == true makes a null flag value count as disabled.
                    inquiryDeliveryBookingUseCase(orderNo, coroutineDispatcherProvider.io)
                        .catch { emit(InquiryDeliveryBookingModel()) }
                } else {
                    flowOf(InquiryDeliveryBookingModel())
                }
            }

    /**
     * Same rules as inquiryDeliveryBooking, but under the ServiceBooking flag and with the seller
     * ids sent along with the order number.
     */
    private suspend fun inquiryServiceBooking(orderNo: String, sellerIds: List<String>) =
        getFeatureFlagUseCase.execute(FeatureFlag.ServiceBooking())
            .flowOn(coroutineDispatcherProvider.io)
            .catch {}
            .flatMapLatest { isEnabled ->
                if (isEnabled == true) {
                    inquiryServiceBookingUseCase(
                        InquiryServiceBookingUseCase.Params(
                            orderNo = orderNo,
                            sellerIds = sellerIds
                        ),
                        coroutineDispatcherProvider.io
                    ).catch { emit(InquiryServiceBookingModel()) }
                } else {
                    flowOf(InquiryServiceBookingModel())
                }
            }

    /**
     * Launched in a coroutine of its own, so emitting the popup state does not wait for this send;
     * send errors are swallowed.
     */
    private fun sendBookingModalViewedEvent(orderNo: String, products: List<ProductAnalyticsRequest>, bookingType: String) {
        viewModelScope.launch {
            sendBookingModalViewedEventUseCase.invoke(
                SendBookingModalViewedEventUseCase.Request(
                    orderId = orderNo,
                    bookingType = bookingType,
                    products = products
                ),
                coroutineDispatcherProvider.io
            ).catch {}
                .collect {}
        }
    }

    /**
     * bookingType goes through as given, and DELIVERY and INSTALLATION are the values the viewed
     * event uses. Errors are swallowed.
     */
    override fun eventBookingModalAccepted(orderNo: String, bookingType: String) {
        viewModelScope.launch {
            sendBookingModalAcceptedEventUseCase.invoke(
                SendBookingModalAcceptedEventUseCase.Params(
                    orderId = orderNo,
                    bookingType = bookingType
                ),
                coroutineDispatcherProvider.io
            )
                .catch {}
                .collect {}
        }
    }

    /**
     * Same as the accepted event, but through the rejected use case; errors are swallowed.
     */
    override fun eventBookingModalRejected(orderNo: String, bookingType: String) {
        viewModelScope.launch {
            sendBookingModalRejectedEventUseCase.invoke(
                SendBookingModalRejectedEventUseCase.Params(
                    orderId = orderNo,
                    bookingType = bookingType
                ),
                coroutineDispatcherProvider.io
            ).catch {
            }.collect {}
        }
    }

    /**
     * The only way back to Loading. inquiryBookingPopup does not reset first, so an earlier state
     * remains until the new inquiry emits.
     */
    override fun resetDeliveryBooking() {
        _bookingUiState.update { BookingUiState.Loading }
    }


    /**
     * Fire and forget; failures are swallowed so ad click tracking never reaches the UI. The click
     * URL comes from remote config (the default URL when that fails or is empty), with the
     * anonymous id put in its placeholder.
     */
    override fun sendTrackingAdButlerClicked(products: List<ProductAnalyticsRequest>) {
        // An empty list returns before any config or anonymous id is read.
        if (products.isEmpty()) return
        viewModelScope.launch {
            // Read on each call, before the flows are combined.
            val adsPerformanceUrl = localizedResources.getString(R.string.default_ads_performance_url)
            // combine waits for one value from each flow and rebuilds the URL on every later
            // emission, and the collect sends once per URL, one send after another. If the
            // anonymous id fails, the outer catch ends the flow with nothing sent. Example: the
            // URL a/{{anonymousId}}/b with the id abc becomes a/abc/b.
            combine(
                flow { emitAll(getAnonymousIdUseCase(Unit, coroutineDispatcherProvider.io)) },
                getTrackingAdsClickedUrlConfigUseCase(Unit, coroutineDispatcherProvider.io)
                    .catch { emit(adsPerformanceUrl) }
                    .map { it.ifEmpty { adsPerformanceUrl } }
            ) { anonymousId, url -> url.replace(KEY_ANONYMOUS_ID, anonymousId.toDefaultValue()) }
                .catch {}
                .collect { url ->
                    sendTrackingAdButlerClickedUseCase.invoke(
                        SendTrackingAdButlerClickedUseCase.Params(products, url),
                        coroutineDispatcherProvider.io
                    ).catch {}
                        .collect()
                }
        }
    }

    companion object {
        /**
         * String.replace substitutes every occurrence of this placeholder, not just the first.
         */
        const val KEY_ANONYMOUS_ID = "{{anonymousId}}"
        /**
         * Booking type labels sent with the viewed event, one for the delivery popup and one for
         * the service popup.
         */
        const val DELIVERY = "Delivery Date"
        const val INSTALLATION = "Service Date"
    }
}
