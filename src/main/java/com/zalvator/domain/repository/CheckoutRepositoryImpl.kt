/*
 * Every method builds a throwaway BaseServiceFlow subclass whose callService makes one suspend
 * call on one of the two services. Its mapResponse turns that call's response type into the domain
 * model, and execute() yields the Flow the caller collects. The repository holds only the two
 * services and keeps no state between calls, so the methods can be called in any order and each
 * returned flow stands alone. Nothing in this class retries, caches or catches errors.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.cart.coupon.ValidateCouponRequest
import com.zalvator.data.data.remote.cart.coupon.ValidateCouponResponse
import com.zalvator.data.data.remote.checkout.CheckoutMobileService
import com.zalvator.data.data.remote.checkout.CheckoutRequest
import com.zalvator.data.data.remote.checkout.CheckoutResponse
import com.zalvator.data.data.remote.checkout.CheckoutService
import com.zalvator.data.data.remote.checkout.CreateOrderRequest
import com.zalvator.data.data.remote.checkout.CreateOrderResponse
import com.zalvator.data.data.remote.checkout.GetCheckoutResponse
import com.zalvator.data.data.remote.checkout.QuotationRequest
import com.zalvator.data.data.remote.checkout.QuotationResponse
import com.zalvator.data.data.remote.checkout.QuotationSummaryRequest
import com.zalvator.data.data.remote.checkout.QuotationSummaryResponse
import com.zalvator.data.data.remote.checkout.ipp.ValidateIPPPromotionsRequest
import com.zalvator.data.data.remote.checkout.ipp.ValidateIPPPromotionsResponse
import com.zalvator.data.data.remote.checkout.update.UpdateQuotationRequest
import com.zalvator.data.data.remote.product.coupon.GetBestCouponV2Response
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.CheckoutModel
import com.zalvator.model.model.checkout.CreateOrderModel
import com.zalvator.model.model.checkout.QuotationModel
import com.zalvator.model.model.checkout.QuotationSummaryModel
import com.zalvator.model.model.checkout.SuccessCheckoutModel
import com.zalvator.model.model.checkout.ipp.ValidateIPPPromotionsModel
import com.zalvator.model.model.checkout.ipp.mapToDomain
import com.zalvator.model.model.checkout.mapToDomain
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.model.model.product.coupon.ValidateCouponModel
import com.zalvator.model.model.product.coupon.filterPlatformCoupons
import com.zalvator.model.model.product.coupon.mapToDomain
import com.zalvator.repository.CheckoutRepository
import kotlinx.coroutines.flow.Flow

/**
 * Quotations, coupons, IPP and new orders go through checkoutMobileService; checkout and its retry
 * through checkoutService. Each call wraps one service call in a BaseServiceFlow.
 */
class CheckoutRepositoryImpl(
    private val checkoutService: CheckoutService,
    private val checkoutMobileService: CheckoutMobileService,
) : CheckoutRepository {
    /**
     * Only the platform coupons of the answer are kept.
     */
    override fun getBestCouponV2(request: ValidateCouponRequest): Flow<List<CouponModel>> {
        return object : BaseServiceFlow<GetBestCouponV2Response, List<CouponModel>>() {
            override suspend fun callService(): GetBestCouponV2Response {
                return checkoutMobileService.getBestCoupon(request)
            }

            /**
             * The response is not mapped whole. filterPlatformCoupons converts it into a
             * List<CouponModel>, so this flow emits a list where validateCoupon emits a single
             * model.
             */
            override fun mapResponse(from: GetBestCouponV2Response): List<CouponModel> {
                return from.filterPlatformCoupons()
            }
        }.execute()
    }

    /**
     * This takes the same ValidateCouponRequest as getBestCouponV2 but calls validateCoupon, and
     * maps the whole answer into one ValidateCouponModel without any filtering.
     */
    override fun validateCoupon(request: ValidateCouponRequest): Flow<ValidateCouponModel> {
        return object : BaseServiceFlow<ValidateCouponResponse, ValidateCouponModel>() {
            override suspend fun callService(): ValidateCouponResponse {
                return checkoutMobileService.validateCoupon(request)
            }

            override fun mapResponse(from: ValidateCouponResponse): ValidateCouponModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * The request goes to the mobile service unchanged, and the summary response is converted only
     * through its mapToDomain extension.
     */
    override fun quotationSummary(request: QuotationSummaryRequest): Flow<QuotationSummaryModel> {
        return object : BaseServiceFlow<QuotationSummaryResponse, QuotationSummaryModel>() {
            override suspend fun callService(): QuotationSummaryResponse {
                return checkoutMobileService.quotationSummary(request)
            }

            override fun mapResponse(from: QuotationSummaryResponse): QuotationSummaryModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * The request's idempotency value goes as the Idempotency-Key header, so a repeated order is
     * not placed twice.
     */
    override fun createOrder(request: CreateOrderRequest): Flow<CreateOrderModel> {
        return object : BaseServiceFlow<CreateOrderResponse, CreateOrderModel>() {
            override suspend fun callService(): CreateOrderResponse {
                // The key and the body both come from the same request object, so resending that
                // request also repeats its key.
                return checkoutMobileService.createOrder(request.idempotency.toDefaultValue(), request)
            }

            override fun mapResponse(from: CreateOrderResponse): CreateOrderModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override fun checkout(request: CheckoutRequest): Flow<SuccessCheckoutModel> {
        // checkoutService.checkout may answer null, so the flow is typed on CheckoutResponse? and
        // the null case reaches mapResponse instead of failing earlier.
        return object : BaseServiceFlow<CheckoutResponse?, SuccessCheckoutModel>() {
            override suspend fun callService(): CheckoutResponse? {
                return checkoutService.checkout(request)
            }

            override fun mapResponse(from: CheckoutResponse?): SuccessCheckoutModel {
                // checkNotNull throws IllegalStateException on a null body instead of mapping a
                // missing response.
                return checkNotNull(from).mapToDomain()
            }
        }.execute()
    }

    /**
     * Unlike checkout, this needs only the order number and whether points were used. It answers
     * with a CheckoutModel rather than a SuccessCheckoutModel.
     */
    override fun retryCheckout(orderNo: String, isZalvaTorPointUsed: Boolean): Flow<CheckoutModel> {
        return object : BaseServiceFlow<GetCheckoutResponse?, CheckoutModel>() {
            override suspend fun callService(): GetCheckoutResponse? {
                return checkoutService.retryCheckout(orderNo, isZalvaTorPointUsed)
            }

            override fun mapResponse(from: GetCheckoutResponse?): CheckoutModel {
                // This uses the same null guard as checkout: a null body throws
                // IllegalStateException here.
                return checkNotNull(from).mapToDomain()
            }
        }.execute()
    }

    /**
     * createQuotations and updateQuotations share QuotationResponse and its mapping, so both emit
     * the same QuotationModel shape. Code that reads a quotation can treat the two results alike.
     */
    override fun createQuotations(request: QuotationRequest): Flow<QuotationModel> {
        return object : BaseServiceFlow<QuotationResponse, QuotationModel>() {
            override suspend fun callService(): QuotationResponse {
                return checkoutMobileService.createQuotations(request)
            }

            override fun mapResponse(from: QuotationResponse): QuotationModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * This works like createQuotations, except for the service endpoint and the request type.
     */
    override fun updateQuotations(request: UpdateQuotationRequest): Flow<QuotationModel> {
        return object : BaseServiceFlow<QuotationResponse, QuotationModel>() {
            override suspend fun callService(): QuotationResponse {
                return checkoutMobileService.updateQuotations(request)
            }

            override fun mapResponse(from: QuotationResponse): QuotationModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * The validated promotions are only fetched and mapped here. This repository does not store
     * them, so keeping them in IPPPromotionsInMemoryDataSourceImpl needs a separate call to its
     * set.
     */
    override fun validateIPPPromotions(request: ValidateIPPPromotionsRequest): Flow<ValidateIPPPromotionsModel> {
        return object : BaseServiceFlow<ValidateIPPPromotionsResponse, ValidateIPPPromotionsModel>() {
            override suspend fun callService(): ValidateIPPPromotionsResponse {
                return checkoutMobileService.validateIPPPromotions(request)
            }

            override fun mapResponse(from: ValidateIPPPromotionsResponse): ValidateIPPPromotionsModel {
                return from.mapToDomain()
            }
        }.execute()
    }
}
