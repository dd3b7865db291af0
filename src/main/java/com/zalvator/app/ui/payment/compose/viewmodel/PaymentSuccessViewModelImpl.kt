package com.zalvator.app.ui.payment.compose.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalvator.app.R
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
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
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaymentSuccessViewModelImpl(
    private val getCalculateEstimatedPointUseCase: PostCalculateEstimatedPointUseCase,
    private val getFeatureFlagUseCase: GetFeatureFlagUseCase,
    private val getTrackingAdsClickedUrlConfigUseCase: GetTrackingAdsClickedUrlConfigUseCase,
    private val getAnonymousIdUseCase: GetAnonymousIdUseCase,
    private val inquiryServiceBookingUseCase: InquiryServiceBookingUseCase,
    private val inquiryDeliveryBookingUseCase: InquiryDeliveryBookingUseCase,
    private val sendBookingModalViewedEventUseCase: SendBookingModalViewedEventUseCase,
    private val sendBookingModalAcceptedEventUseCase: SendBookingModalAcceptedEventUseCase,
    private val sendBookingModalRejectedEventUseCase: SendBookingModalRejectedEventUseCase,
    private val sendPaymentFlowCompletedEventUseCase: SendPaymentFlowCompletedEventUseCase,
    private val sendTrackingAdButlerClickedUseCase: SendTrackingAdButlerClickedUseCase,
    private val localizedResources: LocalizedResources,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) : PaymentSuccessViewModel(), PaymentSuccessViewModel.Input {

    /**
     * Guards the payment completed analytics event so it is sent at most once per view model
     * instance.
     */
    var paymentFlowCompleted: Boolean = false

    private val _loyaltyPointState = MutableStateFlow<LoyaltyPointState>(LoyaltyPointState.Loading)
    /**
     * Exposed through the read-only StateFlow type, so callers cannot cast it back to set values.
     */
    override val loyaltyPointState: StateFlow<LoyaltyPointState>
        get() = _loyaltyPointState

    private val _bookingUiState = MutableStateFlow<BookingUiState>(BookingUiState.Loading)
    override val bookingUiState: StateFlow<BookingUiState> = _bookingUiState.asStateFlow()

    override val input: PaymentSuccessViewModel.Input
        get() = this

    override fun fetchEstimatePoint(
        grandTotal: Double,
        isRetryPayment: Boolean,
        paymentMethod: PaymentMethodChannel
    ) {
        // The completed payment flow is reported only once per view model
        suspend fun trackSendPaymentFlowComplete(estimatedPoint: Int?) {
            // Repeated calls to fetchEstimatePoint still refresh the loyalty state but never send
            // a second completed event once one has gone through.
            if (paymentFlowCompleted) return
            sendPaymentFlowCompletedEventUseCase(
                SendPaymentFlowCompletedEventUseCase.Request(
                    paymentMethod.analyticValue,
                    isRetryPayment,
                    true,
                    estimatedPoint = estimatedPoint
                ),
                coroutineDispatcherProvider.io
            ).catch {}
                .collect {}
            // Set only after collection ends; a failed send is swallowed by catch and still counts
            // as sent, so it is not retried.
            paymentFlowCompleted = true
        }

        viewModelScope.launch {
            // Reset to Loading so a retry shows progress instead of the previous result.
            _loyaltyPointState.value = LoyaltyPointState.Loading
            val params = PostCalculateEstimatedPointUseCase.Params(
                payPrice = grandTotal,
                payMethod = paymentMethod.id
            )

            getCalculateEstimatedPointUseCase(
                params, coroutineDispatcherProvider.io
            ).collect {
                // Every result replaces the state, so a later failure overwrites an earlier
                // success.
                _loyaltyPointState.value = it.fold(
                    { e ->
                        LoyaltyPointState.Fail(e)
                    },
                    { data ->
                        LoyaltyPointState.Success(data)
                    }
                )
                // Runs after each emission; on failure the event is still sent, with a null point,
                // and the completed flag keeps later emissions from sending it again.
                trackSendPaymentFlowComplete(it.fold({ null }, { data -> data.point }))
            }
        }
    }

    override fun inquiryBookingPopup(
        orderNo: String,
        sellerIds: List<String>,
        products: List<ProductAnalyticsRequest>
    ) {
        viewModelScope.launch {
            // Idle marks the start of a new inquiry and clears any state left from a previous one.
            _bookingUiState.emit(BookingUiState.Idle)

            // Delivery is inquired first and service second, in sequence within one coroutine, so
            // when both flags are on the service result is emitted last and replaces the delivery
            // state the screen sees.
            inquiryDeliveryBooking(orderNo).collect { result ->
                result.fold(
                    { error ->
                        _bookingUiState.emit(
                            BookingUiState.Error(
                                errorTitle = localizedResources.getString(R.string.common_error_001_title),
                                errorMessage = localizedResources.getString(R.string.common_addproducts_error_014_description)
                            )
                        )
                    },
                    { value ->
                        val anonymousId = getAnonymousIdUseCase(Unit).first() ?: EMPTY
                        getTrackingAdsClickedUrlConfigUseCase(
                            GetTrackingAdsClickedUrlConfigUseCase.Params(
                                buildMap<String, String?> {
                                    // The map key is a template placeholder; the URL config use
                                    // case receives the anonymous id under it, or EMPTY when no id
                                    // is available.
                                    put(KEY_ANONYMOUS_ID, anonymousId)
                                }
                            )
                        ).first().fold(
                            {
                                // A failed URL config load shows the same generic error as a
                                // failed inquiry, even though the booking inquiry itself
                                // succeeded.
                                _bookingUiState.emit(
                                    BookingUiState.Error(
                                        errorTitle = localizedResources.getString(R.string.common_error_001_title),
                                        errorMessage = localizedResources.getString(R.string.common_addproducts_error_014_description)
                                    )
                                )
                            },
                            { trackingAdsUrlConfig ->
                                val sellerId = sellerIds.joinToString(COMMA_WITHOUT_SPACE)
                                // The web link wins; only when it is blank is the encoded url
                                // decoded as UTF-8, and a blank result from both falls through to
                                // the error state below.
                                val bookingWebUrl = value.link
                                    .ifBlank { java.net.URLDecoder.decode(value.url, "UTF-8") }
                                _bookingUiState.emit(
                                    if (bookingWebUrl.isNotBlank()) {
                                        BookingUiState.ShowWebDeliveryBooking(
                                            bookingWebUrl = bookingWebUrl,
                                            bookingUrlConfig = trackingAdsUrlConfig,
                                            cartProductInfo = products,
                                            orderNo = orderNo,
                                            sellerIds = sellerId
                                        )
                                    } else {
                                        BookingUiState.Error(
                                            errorTitle = localizedResources.getString(R.string.common_error_001_title),
                                            errorMessage = localizedResources.getString(R.string.common_addproducts_error_014_description)
                                        )
                                    }

                                )
                            }
                        )

                        // The viewed event is sent after any successful inquiry, including when
                        // the resulting state is an error because the URL is blank.
                        sendBookingModalViewedEvent(orderNo, sellerIds, DELIVERY)
                    }
                )
            }

            inquiryServiceBooking(orderNo, sellerIds).collect { result ->
                result.fold(
                    { error ->
                        _bookingUiState.emit(
                            BookingUiState.Error(
                                errorTitle = localizedResources.getString(R.string.common_error_001_title),
                                errorMessage = localizedResources.getString(R.string.common_addproducts_error_014_description)
                            )
                        )

                    },
                    { value ->

                        val chatUrl = if (value.chatTo.isNotBlank()) value.chatTo else value.link
                        _bookingUiState.emit(
                            if (chatUrl.isNotBlank()) {
                                BookingUiState.ShowChatService(
                                    urlToChat = chatUrl,
                                    orderNo = orderNo
                                )
                            } else {
                                BookingUiState.Error(
                                    errorTitle = localizedResources.getString(R.string.common_error_001_title),
                                    errorMessage = localizedResources.getString(R.string.common_addproducts_error_014_description)
                                )
                            }
                        )
                        // As with delivery, the viewed event follows every successful inquiry
                        // regardless of whether a chat URL was found.
                        sendBookingModalViewedEvent(orderNo, sellerIds, INSTALLATION)
                    }
                )
            }
        }
    }

    /**
     * A feature flag failure is swallowed by catch, which ends the flow without emitting, so a
     * flag error behaves like a disabled flag: no inquiry and no state change after Idle.
     */
    private suspend fun inquiryDeliveryBooking(orderNo: String) =
        getFeatureFlagUseCase.execute(FeatureFlag.DeliveryBooking())
            .flowOn(coroutineDispatcherProvider.io)
            .catch {}
            .flatMapLatest { isEnabled ->
                if (isEnabled) {
                    inquiryDeliveryBookingUseCase(
                        params = InquiryDeliveryBookingUseCase.Params(
                            orderNo = orderNo,
                            bookingType = DELIVERY
                        ),
                        dispatcher = coroutineDispatcherProvider.io
                    )
                } else {
                    // With the flag off nothing is emitted, so the booking state stays Idle rather
                    // than moving to an error.
                    emptyFlow()
                }
            }

    private suspend fun inquiryServiceBooking(orderNo: String, sellerIds: List<String>) =
        getFeatureFlagUseCase.execute(FeatureFlag.ServiceBooking())
            .flowOn(coroutineDispatcherProvider.io)
            .catch {}
            .flatMapLatest { isEnabled ->
                if (isEnabled) {
                    inquiryServiceBookingUseCase(
                        params = InquiryServiceBookingUseCase.Params(
                            orderNo = orderNo,
                            sellerIds = sellerIds
                        ),
                        dispatcher = coroutineDispatcherProvider.io
                    )
                } else {
                    emptyFlow()
                }
            }

    /**
     * Launched separately so analytics never delays or breaks the booking flow; errors are
     * swallowed.
     */
    private fun sendBookingModalViewedEvent(orderNo: String, sellerIds: List<String>, bookingType: String) {
        viewModelScope.launch {
            sendBookingModalViewedEventUseCase.invoke(
                params = SendBookingModalViewedEventUseCase.Params(
                    orderNo = orderNo,
                    bookingType = bookingType,
                    sellerIds = sellerIds
                ),
                dispatcher = coroutineDispatcherProvider.io
            ).catch {}
                .collect {}
        }
    }

    /**
     * Fire and forget; a failed send is dropped.
     */
    override fun eventBookingModalAccepted(orderNo: String, bookingType: String) {
        viewModelScope.launch {
            sendBookingModalAcceptedEventUseCase.invoke(
                params = SendBookingModalAcceptedEventUseCase.Params(
                    orderNo = orderNo,
                    bookingType = bookingType
                ),
                dispatcher = coroutineDispatcherProvider.io
            )
                .catch {}
                .collect {}
        }
    }

    /**
     * Fire and forget; a failed send is dropped.
     */
    override fun eventBookingModalRejected(orderNo: String, bookingType: String) {
        viewModelScope.launch {
            sendBookingModalRejectedEventUseCase.invoke(
                params = SendBookingModalRejectedEventUseCase.Params(
                    orderNo = orderNo,
                    bookingType = bookingType
                ),
                dispatcher = coroutineDispatcherProvider.io
            ).catch {
            }.collect {}
        }
    }

    /**
     * Returns the booking state to its initial Loading value so the next inquiry starts from a
     * clean state.
     */
    override fun resetDeliveryBooking() {
        _bookingUiState.update { BookingUiState.Loading }
    }


    /**
     * Fire and forget; failures are swallowed so ad click tracking never reaches the UI.
     */
    override fun sendTrackingAdButlerClicked(products: List<ProductAnalyticsRequest>) {
        viewModelScope.launch {
            sendTrackingAdButlerClickedUseCase.invoke(
                params = SendTrackingAdButlerClickedUseCase.Params(productAnalyticsRequest = products),
                dispatcher = coroutineDispatcherProvider.io
            ).catch {}
                .collect()
        }
    }

    companion object {
        const val KEY_ANONYMOUS_ID = "{{anonymousId}}"
    }
}
