/*
 * Declares the checkout steps: coupon lookup and validation, quotation creation, update and
 * summary, order creation, checkout, retry and a promotions check. No member suspends; each
 * returns a Flow directly, so a flow can be built outside a coroutine. Creating and updating
 * quotations both emit QuotationModel, so either result can replace the same quotation state.
 */
package com.zalvator.repository

import com.zalvator.data.data.remote.cart.coupon.ValidateCouponRequest
import com.zalvator.data.data.remote.checkout.CheckoutRequest
import com.zalvator.data.data.remote.checkout.CreateOrderRequest
import com.zalvator.data.data.remote.checkout.QuotationRequest
import com.zalvator.data.data.remote.checkout.QuotationSummaryRequest
import com.zalvator.data.data.remote.checkout.ipp.ValidateIPPPromotionsRequest
import com.zalvator.data.data.remote.checkout.update.UpdateQuotationRequest
import com.zalvator.model.model.checkout.CheckoutModel
import com.zalvator.model.model.checkout.CreateOrderModel
import com.zalvator.model.model.checkout.QuotationModel
import com.zalvator.model.model.checkout.QuotationSummaryModel
import com.zalvator.model.model.checkout.SuccessCheckoutModel
import com.zalvator.model.model.checkout.ipp.ValidateIPPPromotionsModel
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.model.model.product.coupon.ValidateCouponModel
import kotlinx.coroutines.flow.Flow

interface CheckoutRepository {

    /**
     * Unlike the cart's getBestCouponV2, which takes a BestCouponRequest, this takes a
     * ValidateCouponRequest, the same type that validateCoupon uses.
     */
    fun getBestCouponV2(request: ValidateCouponRequest): Flow<List<CouponModel>>

    fun validateCoupon(request: ValidateCouponRequest): Flow<ValidateCouponModel>

    fun quotationSummary(request: QuotationSummaryRequest): Flow<QuotationSummaryModel>

    fun createOrder(request: CreateOrderRequest): Flow<CreateOrderModel>

    fun checkout(request: CheckoutRequest): Flow<SuccessCheckoutModel>

    /**
     * Takes an order number and a flag instead of a request object, and emits CheckoutModel rather
     * than the SuccessCheckoutModel that checkout emits.
     */
    fun retryCheckout(orderNo: String, isZalvaTorPointUsed: Boolean): Flow<CheckoutModel>

    fun createQuotations(request: QuotationRequest): Flow<QuotationModel>

    fun updateQuotations(request: UpdateQuotationRequest): Flow<QuotationModel>

    fun validateIPPPromotions(request: ValidateIPPPromotionsRequest): Flow<ValidateIPPPromotionsModel>

}
