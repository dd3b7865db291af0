/*
 * Declares the checkout view model's contract. Read-only StateFlows expose screen state, coupon
 * discount, recent payment, action state and nullable display flags, while every command the
 * screen issues goes through the nested Input. The concrete subclass supplies all of these and
 * passes the analytics use case to BaseViewModel. A few mutable temp properties let outside code
 * hand over a request, invalid products and an entry-point state between screens.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.checkout.model.Announcement
import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import com.zalvator.data.data.remote.checkout.CreateOrderRequest
import com.zalvator.data.data.remote.checkout.QuotationRequest
import com.zalvator.data.data.remote.checkout.QuotationSummaryRequest
import com.zalvator.data.data.remote.checkout.SellerQuotationRequest
import com.zalvator.data.data.remote.checkout.TempQuotationRequest
import com.zalvator.data.data.remote.checkout.update.UpdateQuotationRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.checkout.CheckOutCouponModel
import com.zalvator.model.model.checkout.CreateOrderCase
import com.zalvator.model.model.checkout.CreateOrderModel
import com.zalvator.model.model.checkout.DeliveryOptionModel
import com.zalvator.model.model.checkout.InvalidProduct
import com.zalvator.model.model.checkout.ZalvaTorPointModel
import com.zalvator.model.model.checkout.QuotationModel
import com.zalvator.model.model.checkout.QuotationSummaryModel
import com.zalvator.model.model.checkout.ShipmentOptionAnalytic
import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.payment.v2.PaymentMethodChannelModel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import com.zalvator.model.model.product.coupon.CouponModel
import kotlinx.coroutines.flow.StateFlow

abstract class CheckoutViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {


    /**
     * Observers read this state through its isPriceLoading and toSuccess helpers rather than by
     * checking each case.
     */
    abstract val uiState: StateFlow<CheckOutUiState>
    abstract val couponDiscountUiState: StateFlow<CouponDiscountUiState>
    abstract val recentPaymentMethod: StateFlow<RecentPaymentUiState>

    /**
     * This is a plain nullable list, not a flow, so changes to it are not pushed to observers.
     */
    abstract val listPaymentMethodChannelModel: List<PaymentMethodChannelModel>?

    abstract val actionState: StateFlow<CheckOutActionState>

    /**
     * Commands and request-building inputs are kept on Input, apart from the observable outputs
     * above.
     */
    abstract val input: Input

    /**
     * This is a var, so outside code may replace or clear this request at any time.
     */
    abstract var tempQuotationRequest: TempQuotationRequest?

    abstract val isOpen2C2P: StateFlow<Boolean?>
    /**
     * These flags are Boolean?, so observers must handle null separately from false.
     */
    abstract val isShowRequiredTaxInvoice: StateFlow<Boolean?>
    abstract val isShowZalvatorPointDiscountOnOrder: StateFlow<Boolean?>
    abstract val isShowDeliveryBookingOnOrder: StateFlow<Boolean?>
    abstract val isCanChangeShippingMethod: StateFlow<Boolean?>

    /**
     * This is mutable and nullable, so code that reads it must allow for a null or replaced list.
     */
    abstract var tempInvalidProduct: List<InvalidProduct>?
    abstract var tempEntryPointStateModel: EntryPointStateModel?


    interface Input {

        // These read-only values are exposed for the screen to use when it builds an order or an
        // update.
        val selectedPaymentMethod: CheckoutPaymentMethod?
        val taxAddress: AddressModel?

        val createOrderRequest: CreateOrderRequest?
        val updateQuotationRequest: UpdateQuotationRequest?

        val couponCode: MutableList<CouponModel>
        // This is nullable, so analytics code must allow for no product list.
        val productAnalyticsRequest: List<ProductAnalyticsRequest>?

        fun hasInvalidProducts(): Boolean
        fun clearCouponCode()
        // This takes the validated coupon result, which may be null, together with the user's
        // selected coupons.
        fun setCouponCode(
            validCoupon: CheckOutCouponModel?,
            selectCoupon: List<CouponModel>
        )

        fun setSelectPaymentMethod(paymentType: PaymentMethodChannel)

        fun setShippingAddress(model: AddressModel?)
        fun setTaxAddress(model: AddressModel?)

        // Coupon codes and the coupon model default to null, so callers may send only the request.
        fun fetchQuotation(
            request: QuotationRequest?,
            couponCodes: List<String>? = null,
            couponModel: CouponModel? = null
        )

        // Every argument defaults to null, so callers pass only the parts they have, such as just
        // the seller request.
        fun fetchQuotationSummary(
            quotationSummaryRequest: QuotationSummaryRequest? = null,
            sellerQuotationRequest: SellerQuotationRequest? = null,
            selectedCoupon: List<CouponModel>? = null,
            isCheckedZalvaTorPoint: Boolean? = null
        )

        fun updateQuotation(addressModel: AddressModel)
        fun updateShipmentImmediate(
            selectSaleOrderRefs: String,
            selectDeliveryOptionModel: DeliveryOptionModel
        )

        // This takes both the point model and the new checked value, not just a toggle.
        fun toggleZalvaTorPoint(zalvaTorPointModel: ZalvaTorPointModel, isChecked: Boolean)

        // When called with no argument, this defaults to a forced fetch.
        fun fetchRecentPayment(isForceFetch: Boolean = true)
        fun fetchFeatureToggle()

        fun loadingUiAction()
        fun isValidBeforePayNow(): Boolean
        fun actionPayNow()
        fun retryUpdateQuotation()
        fun resetActionState()
        fun rollbackUiAction()

        fun removeInvalidItems()
        fun flowGetPaymentMethods()
        fun flowUpdatePaymentMethods()
        fun checkedPointDiscount(isCheckedPointDiscount: Boolean)
        // By default the chosen method is not forced to the top position.
        fun setSelectRecentPaymentMethod(
            item: RecentPaymentMethodModel,
            isForceTopPosition: Boolean = false
        )
        // This takes the quotation signature and an integer payment method and returns the
        // resulting key as a String.
        fun generateIdempotency(quotationSignature: String, paymentMethod: Int): String
        fun retryFetchQuotation()
        // The CreateOrderCase argument tells the retry which order-creation case it is repeating.
        fun retryFetchQuotationSummary(info: CreateOrderCase)
        // Every model here is nullable, so this event can be sent before a quotation, summary or
        // address is available.
        fun sendEventCheckoutStarted(
            selectedAddressModel: AddressModel?,
            quotationModel: QuotationModel?,
            quotationSummaryModel: QuotationSummaryModel?
        )

        // This takes the same nullable inputs as sendEventCheckoutStarted.
        fun sendEventCheckoutPreviewed(
            selectedAddressModel: AddressModel?,
            quotationModel: QuotationModel?,
            quotationSummaryModel: QuotationSummaryModel?
        )

        fun sendEventBeginCheckout()

        // This needs a non-null CreateOrderModel, so it can only be sent once an order model
        // exists.
        fun sendEventPaymentInitialed(createOrderModel: CreateOrderModel)

        fun sendEventPaymentClicked(createOrderModel: CreateOrderModel)

        fun sendEventShippingMethodSelectionStarted(properties: ShipmentOptionAnalytic)

        fun sendEventShippingMethodSelected(
            selectedSaleOrderRefs: String,
            selectedShipment: DeliveryOptionModel
        )

        fun sendPaymentMethodSelectionInitiatedEvent()

        fun sendEventPaymentInitiated()

        fun setAnnouncement(announcementType: Announcement)

        // A null argument is accepted here.
        fun setEntryPointState(entryPointStateModel: EntryPointStateModel?)

        fun removeTaxInvoice()
        // The quotation may be null here.
        fun sendExperimentViewedEvent(quotationModel: QuotationModel?)
    }
}
