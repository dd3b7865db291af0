/*
 * Retrofit suspend endpoints under api/v1/reviews that read an existing shipment review, post a
 * review as multipart parts, validate a suggested comment, and fetch suggested comment tags. Every
 * call returns a nullable response.
 */
package com.zalvator.data.data.remote.reviews

import com.zalvator.data.data.remote.product.review.GetOrderReviewResponse
import com.zalvator.data.data.remote.product.review.add.PostReviewResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ReviewsMobileService {
    @GET("api/v1/reviews/orders/{orderId}/shipments/{shipmentId}")
    suspend fun getOrderReview(
        @Path("orderId") orderId: String,
        @Path("shipmentId") shipmentId: String,
        @Query("productId") productId: String?,
    ): GetOrderReviewResponse?

    @Multipart
    @POST("api/v1/reviews/orders/{orderNo}/shipments/{shipmentsId}")
    suspend fun postReviewProduct(
        @Path("orderNo") orderNo: String?,
        @Path("shipmentsId") shipmentsId: String?,
        @Part file: List<MultipartBody.Part>?,
    ): PostReviewResponse?

    @POST("api/v1/reviews/suggestion-validation")
    suspend fun getSuggestionValidation(
        @Body request: GetReviewsSuggestionValidationRequest,
    ): GetReviewsSuggestionValidationResponse?

    @GET("api/v1/reviews/suggestion-comment-tags")
    suspend fun getGPTSuggestionComment(
        @Query("skuNumber") productId: String,
        @Query("productRating") productRating: Int,
        @Query("sellerRating") sellerRating: Int,
        @Query("deliveryRating") deliveryRating: Int,
    ): GetReviewsSuggestionCommentResponse?
}
