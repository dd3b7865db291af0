/*
 * Sends review requests through reviewsMobileService and converts each reply to a domain model
 * delivered as a Flow. Every method builds a BaseServiceFlow whose callService unpacks or forwards
 * the request and whose mapResponse rejects a null body with checkNotNull before calling
 * mapToDomain. The four methods differ mainly in how the request reaches the service: three fields
 * of a post request, a whole validation request, a product id plus three ratings, or order keys
 * passed through toDefaultValue. Nothing is stored between calls.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.product.review.GetOrderReviewRequest
import com.zalvator.data.data.remote.product.review.GetOrderReviewResponse
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.data.data.remote.product.review.add.PostReviewResponse
import com.zalvator.data.data.remote.reviews.GetReviewsSuggestionCommentRequest
import com.zalvator.data.data.remote.reviews.GetReviewsSuggestionCommentResponse
import com.zalvator.data.data.remote.reviews.GetReviewsSuggestionValidationRequest
import com.zalvator.data.data.remote.reviews.GetReviewsSuggestionValidationResponse
import com.zalvator.data.data.remote.reviews.ReviewsMobileService
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.review.OrderReviewModel
import com.zalvator.model.model.product.review.PostReviewModel
import com.zalvator.model.model.product.review.mapToDomain
import com.zalvator.model.model.reviews.GetReviewsSuggestionCommentModel
import com.zalvator.model.model.reviews.ReviewsSuggestionValidationModel
import com.zalvator.model.model.reviews.mapToDomain
import com.zalvator.repository.ReviewsRepository
import kotlinx.coroutines.flow.Flow

/**
 * Each call wraps one reviewsMobileService call; an empty body fails the flow.
 */
class ReviewsRepositoryImpl(
    private val reviewsMobileService: ReviewsMobileService,
) : ReviewsRepository {
    /**
     * The review fields and images go as the multipart parts already built into the request.
     */
    override suspend fun postReviewProduct(request: PostReviewRequest): Flow<PostReviewModel> {
        return object : BaseServiceFlow<PostReviewResponse?, PostReviewModel>() {
            override suspend fun callService(): PostReviewResponse? {
                // Only orderNo, shipmentId and file are read from the request, and they are passed
                // positionally in that order.
                return reviewsMobileService.postReviewProduct(request.orderNo, request.shipmentId, request.file)
            }

            override fun mapResponse(from: PostReviewResponse?): PostReviewModel {
                return checkNotNull(from).mapToDomain()
            }
        }.execute()
    }

    override suspend fun getSuggestionValidation(
        request: GetReviewsSuggestionValidationRequest,
    ): Flow<ReviewsSuggestionValidationModel> {
        return object : BaseServiceFlow<GetReviewsSuggestionValidationResponse?, ReviewsSuggestionValidationModel>() {
            override suspend fun callService(): GetReviewsSuggestionValidationResponse? {
                // The validation request is handed over as one object, so none of its fields are
                // reordered or converted here.
                return reviewsMobileService.getSuggestionValidation(request)
            }

            override fun mapResponse(from: GetReviewsSuggestionValidationResponse?): ReviewsSuggestionValidationModel {
                return checkNotNull(from).mapToDomain()
            }
        }.execute()
    }

    /**
     * The overall rating is not sent; the service takes the three sub-ratings.
     */
    override suspend fun getGPTSuggestionComment(
        request: GetReviewsSuggestionCommentRequest,
    ): Flow<GetReviewsSuggestionCommentModel> {
        return object : BaseServiceFlow<GetReviewsSuggestionCommentResponse?, GetReviewsSuggestionCommentModel>() {
            override suspend fun callService(): GetReviewsSuggestionCommentResponse? {
                // The positional order must match the service: productId, then productRating,
                // supplierRating and deliveryRating.
                return reviewsMobileService.getGPTSuggestionComment(
                    request.productId,
                    request.productRating,
                    request.supplierRating,
                    request.deliveryRating,
                )
            }

            override fun mapResponse(from: GetReviewsSuggestionCommentResponse?): GetReviewsSuggestionCommentModel {
                return checkNotNull(from).mapToDomain()
            }
        }.execute()
    }

    override suspend fun getOrderReview(request: GetOrderReviewRequest): Flow<OrderReviewModel> {
        return object : BaseServiceFlow<GetOrderReviewResponse?, OrderReviewModel>() {
            override suspend fun callService(): GetOrderReviewResponse? {
                // orderId and shipmentId go through toDefaultValue before the call, while
                // productId is forwarded as it stands.
                return reviewsMobileService.getOrderReview(
                    request.orderId.toDefaultValue(),
                    request.shipmentId.toDefaultValue(),
                    request.productId,
                )
            }

            override fun mapResponse(from: GetOrderReviewResponse?): OrderReviewModel {
                // As in the other methods, a null reply throws IllegalStateException here instead
                // of producing a model.
                return checkNotNull(from).mapToDomain()
            }
        }.execute()
    }
}
