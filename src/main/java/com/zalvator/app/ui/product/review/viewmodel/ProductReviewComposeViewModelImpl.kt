/*
 * Drives a product-review screen. It loads the items of one shipment that can be reviewed and
 * keeps the draft review request, the chosen images and the rating, suggestion and validation
 * states, then submits the review with image files. Each concern is a private or internal
 * MutableStateFlow exposed as a StateFlow. Most actions launch in the inherited scope, run a
 * use-case flow and map its start, failure and results into sealed UI states.
 * postReviewRequestFlow is the shared hub: getProductReview fills its ids, the rating and update
 * calls edit it, and postReview, the suggestion call and every analytics event read from it.
 * Events also read reviewAnalyticModelFlow, whose list and selected page come from
 * getProductReview and eventReviewInitialed, so those should run before eventReviewCompleted.
 */
package com.zalvator.app.ui.product.review.viewmodel

import com.zalvator.app.R
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.product.review.model.ReviewAnalyticModel
import com.zalvator.data.data.local.profile.ProfileEntity
import com.zalvator.data.data.memory.profile.ProfileInMemoryDatasource
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.data.data.remote.product.review.add.mapToMultiPart
import com.zalvator.data.data.remote.product.review.GetOrderReviewRequest
import com.zalvator.data.data.remote.reviews.GetReviewsSuggestionCommentRequest
import com.zalvator.data.data.remote.reviews.GetReviewsSuggestionValidationRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.notification.SubscribeNotificationUseCase
import com.zalvator.domain.usecase.product.GetOrderReviewUseCase
import com.zalvator.domain.usecase.product.GetSuggestionValidationUseCase
import com.zalvator.domain.usecase.product.PostReviewProductUseCase
import com.zalvator.domain.usecase.reviews.GetGPTSuggestionCommentUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.image.ImageUri
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.product.review.ProductReviewItem
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Also serves as its own Input, so the screen triggers actions and reads state on one object; the
 * analytics use case is only handed to the superclass.
 */
class ProductReviewComposeViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val subscribeNotificationUseCase: SubscribeNotificationUseCase,
    private val getOrderReviewUseCase: GetOrderReviewUseCase,
    private val getGPTSuggestionCommentUseCase: GetGPTSuggestionCommentUseCase,
    private val postReviewProductUseCase: PostReviewProductUseCase,
    private val getSuggestionValidationUseCase: GetSuggestionValidationUseCase,
    internal val localizedResources: LocalizedResources,
    private val profileInMemoryDatasource: ProfileInMemoryDatasource
) : ProductReviewComposeViewModel(postTrackAnalyticsUseCase), ProductReviewComposeViewModel.Input {

    override val input get() = this

    /**
     * Starts as Loading and leaves it only through getProductReview, which sets Success or Error.
     */
    internal val uiStateFlow = MutableStateFlow<ProductReviewUiState>(ProductReviewUiState.Loading)
    override val uiState: StateFlow<ProductReviewUiState> get() = uiStateFlow

    internal val bannerUiStateFlow = MutableStateFlow<BannerUiState>(BannerUiState.Loading)
    override val bannerUiState: StateFlow<BannerUiState> get() = bannerUiStateFlow

    /**
     * The draft review; every change goes through copy, so collectors receive a new value each
     * time.
     */
    internal val postReviewRequestFlow = MutableStateFlow(PostReviewRequest())
    override val addReviewRequest: StateFlow<PostReviewRequest> get() = postReviewRequestFlow

    /**
     * Images picked by the user, kept apart from the request; only the files passed to postReview
     * are attached when posting.
     */
    private val selectedImageUriFlow = MutableStateFlow<List<ImageUri>>(emptyList())
    override val selectedImageUri: StateFlow<List<ImageUri>> get() = selectedImageUriFlow

    internal val suggestionCommentUiStateFlow =
        MutableStateFlow<GPTSuggestionCommentUiState>(GPTSuggestionCommentUiState.Initial)
    override val suggestionCommentUiState: StateFlow<GPTSuggestionCommentUiState> get() = suggestionCommentUiStateFlow

    /**
     * Internal rather than private, so other classes in this module can write to it.
     */
    internal val postReviewUiStateFlow =
        MutableStateFlow<PostReviewUiState>(PostReviewUiState.Initial)
    override val postReviewUiState: MutableStateFlow<PostReviewUiState> get() = postReviewUiStateFlow

    internal val suggestionValidationUiStateFlow =
        MutableStateFlow<SuggestionValidationUiState>(SuggestionValidationUiState.Initial)
    override val suggestionValidationUiState: StateFlow<SuggestionValidationUiState> get() = suggestionValidationUiStateFlow

    /**
     * True after a post was blocked by missing topic ratings, false once a post is attempted.
     */
    private val showValidationFlow = MutableStateFlow(false)
    override val isShowValidationField: StateFlow<Boolean> get() = showValidationFlow

    /**
     * Context that only the analytics events read: product list, selected page, entry point and
     * deep-link data.
     */
    internal val reviewAnalyticModelFlow = MutableStateFlow(ReviewAnalyticModel())
    override val reviewAnalyticModel: StateFlow<ReviewAnalyticModel> get() = reviewAnalyticModelFlow

    /**
     * Comment text of the last validation request; getSuggestedValidation skips a request whose
     * comment equals it.
     */
    private var commentBeforeChange: String? = ""

    /**
     * types is matched by membership, so calling with no types gives Success with an empty list;
     * any failure in the flow sets Error.
     */
    override fun getReviewBannerNotification(vararg types: BrazeNotificationModel.Type) {
        scope.launch {
            subscribeNotificationUseCase.execute(Unit)
                .catch { bannerUiStateFlow.update { BannerUiState.Error } }
                .onSuccess { notifications ->
                    bannerUiStateFlow.update {
                        // A null notification list is treated as empty before filtering.
                        BannerUiState.Success(notifications.orEmpty().filter { it.type in types })
                    }
                }
        }
    }

    override fun getProductReview(
        orderId: String,
        shipmentId: String,
        productId: String?,
        entryPoint: String?,
        deeplinkUrl: String?,
        deeplinkUtmModel: DeepLinkUTMModel?
    ) {
        scope.launch {
            // Errors from the fetch set Error; null emissions are dropped and change nothing, so a
            // flow that emits only null leaves the screen in Loading.
            getOrderReviewUseCase.execute(GetOrderReviewRequest(orderId, shipmentId, productId))
                .catch { uiStateFlow.update { ProductReviewUiState.Error } }
                .filterNotNull()
                .collect { productList ->
                    postReviewRequestFlow.update {
                        // The ids and the analytics context are written before Success is
                        // published, so anything the screen does on Success reads filled-in
                        // values.
                        it.copy(orderNo = orderId, shipmentId = shipmentId, productId = productId)
                    }
                    updateReviewAnalyticModel(productList.items, entryPoint, deeplinkUrl, deeplinkUtmModel)
                    uiStateFlow.update { ProductReviewUiState.Success(productList) }
                }
        }
    }

    /**
     * Builds a new list instead of mutating the current one, so the StateFlow sees a different
     * value and emits; adding b to [a] gives [a, b].
     */
    override fun addImageUri(imageUri: ImageUri) {
        scope.launch {
            selectedImageUriFlow.update {
                selectedImageUri.value.toMutableList()
                    .apply { add(imageUri) }
            }
        }
    }

    /**
     * Replaces the whole list; clearState uses it with an empty list.
     */
    override fun updateImageUri(imageUri: List<ImageUri>) {
        scope.launch {
            selectedImageUriFlow.update { imageUri }
        }
    }

    /**
     * index must lie within the current list, because removeAt throws otherwise, inside the
     * launched coroutine. For [a, b, c] and index 1 the result is [a, c].
     */
    override fun removeImageUri(index: Int) {
        scope.launch {
            selectedImageUriFlow.update {
                selectedImageUri.value.toMutableList()
                    .apply { removeAt(index) }
            }
        }
    }

    override fun postReview(files: List<File>?) {
        scope.launch {
            // While isShouldSubRate is true nothing is sent: the validation field is shown and the
            // error carries a localized message.
            if (postReviewRequestFlow.value.isShouldSubRate) {
                showValidationFlow.update { true }
                postReviewUiStateFlow.update {
                    PostReviewUiState.Error(
                        localizedResources.getString(R.string.review_error_rate_topic_before_post)
                    )
                }
            } else {
                showValidationFlow.update { false }
                // The files are mapped to multipart parts on a copy, so the request stored in
                // postReviewRequestFlow never holds them. Loading, error and success handling go
                // to helper objects that receive this ViewModel.
                postReviewProductUseCase.execute(
                    postReviewRequestFlow.value.copy(
                        file = postReviewRequestFlow.value.mapToMultiPart(files)
                    )
                )
                    .onStart { PostReviewLoadingHandler(this@ProductReviewComposeViewModelImpl).handle(this) }
                    .catch { PostReviewErrorHandler(this@ProductReviewComposeViewModelImpl).handle(this, it) }
                    .filterNotNull()
                    .collect(PostReviewSuccessCollector(this@ProductReviewComposeViewModelImpl))
            }
        }
    }

    override fun getSuggestedValidation(request: GetReviewsSuggestionValidationRequest) {
        scope.launch {
            // The comment is recorded before the call. A failed or pending validation of the same
            // text is therefore not repeated until the text changes or setCommentBeforeChange is
            // called again. The state goes Initial, then Loading when the flow starts, then Error
            // or whatever the collector sets.
            if (commentBeforeChange != request.comment) {
                setCommentBeforeChange(request.comment)
                suggestionValidationUiStateFlow.update { SuggestionValidationUiState.Initial }
                getSuggestionValidationUseCase.execute(request)
                    .onStart { suggestionValidationUiStateFlow.update { SuggestionValidationUiState.Loading } }
                    .catch { suggestionValidationUiStateFlow.update { SuggestionValidationUiState.Error } }
                    .filterNotNull()
                    .collect(SuggestionValidationCollector(this@ProductReviewComposeViewModelImpl, request))
            }
        }
    }

    /**
     * updateImageUri launches a coroutine, so the image list is cleared after this returns, while
     * the suggestion state is reset at once.
     */
    override fun clearState() {
        updateImageUri(emptyList())
        suggestionCommentUiStateFlow.update { GPTSuggestionCommentUiState.Initial }
    }

    override fun getGPTSuggestionComment() {
        scope.launch {
            // Resetting first means that when the draft does not qualify for suggestions, the
            // state stays Initial instead of showing an earlier result.
            suggestionCommentUiStateFlow.update { GPTSuggestionCommentUiState.Initial }
            val request = postReviewRequestFlow.value
            if (request.isGetGPTSuggestComments) {
                // The request is built from the current draft, so ratings must already be set
                // through setRatingPostRequest. Null suggestions give Success with an empty tag
                // list.
                getGPTSuggestionCommentUseCase.execute(
                    GetReviewsSuggestionCommentRequest(
                        productId = request.productId.toDefaultValue(),
                        overallRating = request.overallRating.toDefaultValue(),
                        productRating = request.productRating.toDefaultValue(),
                        supplierRating = request.supplierRating.toDefaultValue(),
                        deliveryRating = request.deliveryRating.toDefaultValue()
                    )
                )
                    .onStart { suggestionCommentUiStateFlow.update { GPTSuggestionCommentUiState.Loading } }
                    .catch { suggestionCommentUiStateFlow.update { GPTSuggestionCommentUiState.Error } }
                    .collect { suggestions ->
                        suggestionCommentUiStateFlow.update { GPTSuggestionCommentUiState.Success(suggestions?.commentTags.orEmpty()) }
                    }
            }
        }
    }

    /**
     * Sets the overall rating. For a score above 3, the same score is also copied into the
     * product, supplier and delivery ratings. For example, 5 gives 5 in all four fields, while 2
     * gives an overall rating of 2 and 0 in the other three.
     */
    override fun setRatingPostRequest(productId: String?, ratingScore: Int?) {
        postReviewRequestFlow.update {
            // A score of 3 or less clears the topic ratings
            var ratingValue: Int? = ratingScore
            if (ratingScore.toDefaultValue() <= 3) {
                ratingValue = 0
            }
            it.copy(
                productId = productId,
                productRating = ratingValue,
                supplierRating = ratingValue,
                deliveryRating = ratingValue,
                overallRating = ratingScore
            )
        }
    }

    /**
     * Called from getSuggestedValidation too; setting a different value here makes the next
     * validation of an unchanged comment run.
     */
    override fun setCommentBeforeChange(comment: String?) {
        this.commentBeforeChange = comment
    }

    /**
     * Sets validation back to Initial without touching commentBeforeChange, so the same comment is
     * still skipped.
     */
    override fun resetSuggestionValidationUiState() {
        suggestionValidationUiStateFlow.update { SuggestionValidationUiState.Initial }
    }

    override fun loadingSuggestionValidationUiState() {
        suggestionValidationUiStateFlow.update { SuggestionValidationUiState.Loading }
    }

    /**
     * Replaces the whole draft, so the caller must carry over the order, shipment and product ids
     * that getProductReview wrote.
     */
    override fun updateRequest(request: PostReviewRequest) {
        scope.launch {
            postReviewRequestFlow.update { request }
        }
    }

    /**
     * Reads the profile from the in-memory source without launching; the result may be null.
     */
    override fun getProfile(): ProfileEntity? = profileInMemoryDatasource.get()

    /**
     * Stores pageSelected as the selected position, which eventReviewCompleted later uses to pick
     * the product. When the product list is non-null, pageSelected must be a valid index into it,
     * because get throws otherwise. A null list makes the product fields and the count null.
     */
    override fun eventReviewInitialed(pageSelected: Int) {
        reviewAnalyticModelFlow.update { it.copy(selectedPosition = pageSelected) }
        val analyticModel = reviewAnalyticModelFlow.value
        val postReviewModel = postReviewRequestFlow.value
        sendEvent(
            "Review Initiated",
            listOf(
                ANALYTIC_KEY_REVIEW_URL to analyticModel.deeplinkUrl,
                ANALYTIC_KEY_ORDER_ID to postReviewModel.orderNo,
                ANALYTIC_KEY_SHIPMENT_ID to postReviewModel.shipmentId,
                ANALYTIC_KEY_SKU_NUMBER to analyticModel.productNoReviewedList?.get(pageSelected)?.productId,
                ANALYTIC_KEY_SKU_NAME to analyticModel.productNoReviewedList?.get(pageSelected)?.productTitle,
                ANALYTIC_KEY_SELLER_NAME to analyticModel.productNoReviewedList?.get(pageSelected)?.sellerName,
                ANALYTIC_KEY_COUNT_SKU_IN_SHIPMENT to analyticModel.productNoReviewedList?.count(),
                ANALYTIC_KEY_UTM_SOURCE to analyticModel.deeplinkUtmModel?.source,
                ANALYTIC_KEY_UTM_MEDIUM to analyticModel.deeplinkUtmModel?.medium,
                ANALYTIC_KEY_UTM_TERM to analyticModel.deeplinkUtmModel?.term,
                ANALYTIC_KEY_UTM_CAMPAIGN to analyticModel.deeplinkUtmModel?.campaign,
                ANALYTIC_KEY_UTM_CONTENT to analyticModel.deeplinkUtmModel?.content,
                ANALYTIC_KEY_ENTRY_POINT to analyticModel.entryPoint
            )
        )
    }

    /**
     * Ids come from the current draft, so they are empty until getProductReview has filled the
     * request.
     */
    override fun eventOpinionValidated(reviewOpinion: String, textValidationResult: String) {
        sendEvent(
            "Opinion Validated",
            listOf(
                "review_opinion" to reviewOpinion,
                "order_id" to postReviewRequestFlow.value.orderNo,
                "shipment_id" to postReviewRequestFlow.value.shipmentId,
                "sku_number" to postReviewRequestFlow.value.productId,
                "text_validation_result" to textValidationResult
            )
        )
    }

    /**
     * Sends the draft's joined suggestion tags; only draft fields are read.
     */
    override fun eventSuggestReviewDisplayed() {
        sendEvent(
            "Suggest Review Displayed",
            listOf(
                "suggest_review" to postReviewRequestFlow.value.joinStringSuggestionCommentTag,
                "order_id" to postReviewRequestFlow.value.orderNo,
                "shipment_id" to postReviewRequestFlow.value.shipmentId,
                "sku_number" to postReviewRequestFlow.value.productId,
            )
        )
    }

    /**
     * selectPosition is zero-based and the placement is reported one-based, so position 0 is sent
     * as 1.
     */
    override fun eventSuggestionReviewSelected(suggestReview: String, selectPosition: Int) {
        sendEvent(
            "Suggest Review Selected",
            listOf(
                "suggest_review" to suggestReview,
                "suggestion_placement" to (selectPosition + 1),
                "order_id" to postReviewRequestFlow.value.orderNo,
                "shipment_id" to postReviewRequestFlow.value.shipmentId,
                "sku_number" to postReviewRequestFlow.value.productId,
            )
        )
    }

    /**
     * Reads the same draft ids as the other opinion events; only the passed text is new.
     */
    override fun eventOpinionReview(reviewOpinion: String) {
        sendEvent(
            "Opinion Reviewed",
            listOf(
                "review_opinion" to reviewOpinion,
                "order_id" to postReviewRequestFlow.value.orderNo,
                "shipment_id" to postReviewRequestFlow.value.shipmentId,
                "sku_number" to postReviewRequestFlow.value.productId,
            )
        )
    }

    /**
     * Sent only when the draft qualifies for suggestions, the same check getGPTSuggestionComment
     * uses, so the event and the suggestion request appear together.
     */
    override fun eventStarReviewed() {
        val request = postReviewRequestFlow.value
        if (request.isGetGPTSuggestComments) {
            sendEvent(
                "Star Reviewed",
                listOf(
                    "overall_rating" to request.overallRating,
                    "product_quality_rating" to request.getProductRating(),
                    "seller_quality_rating" to request.getSupplierRating(),
                    "delivery_rating" to request.getDeliveryRating(),
                    "order_id" to request.orderNo,
                    "shipment_id" to request.shipmentId,
                    "sku_number" to request.productId
                )
            )
        }
    }

    /**
     * is_success is true exactly when errorReason is null. The picture fields come from the
     * selected images: two images give true and 2, none give false and 0. The product is looked up
     * at the position stored by eventReviewInitialed, so that position must be a valid index into
     * a non-null list.
     */
    override fun eventReviewCompleted(errorReason: String?) {
        val analyticModel = reviewAnalyticModelFlow.value
        val request = postReviewRequestFlow.value
        sendEvent(
            "Review Completed",
            listOf(
                "order_id" to request.orderNo,
                "shipment_id" to request.shipmentId,
                "sku_number" to analyticModel.productNoReviewedList?.get(analyticModel.selectedPosition)?.productId,
                "sku_name" to analyticModel.productNoReviewedList?.get(analyticModel.selectedPosition)?.productTitle,
                "seller_name" to analyticModel.productNoReviewedList?.get(analyticModel.selectedPosition)?.sellerName,
                "review_with_picture" to !selectedImageUri.value.isNullOrEmpty(),
                "no_of_picture" to selectedImageUri.value.size,
                "review_rating" to request.overallRating,
                "anonymous" to request.anonymousReviewer,
                "no_of_char" to request.opinionComment?.length,
                "review_opinion" to request.opinionComment,
                "review_suggestions" to request.chosenSuggestionComments,
                "url" to analyticModel.deeplinkUrl,
                "utm_source" to analyticModel.deeplinkUtmModel?.source,
                "utm_medium" to analyticModel.deeplinkUtmModel?.medium,
                "utm_term" to analyticModel.deeplinkUtmModel?.term,
                "utm_campaign" to analyticModel.deeplinkUtmModel?.campaign,
                "utm_content" to analyticModel.deeplinkUtmModel?.content,
                "is_success" to (errorReason == null),
                "error_reason" to errorReason,
                "text_validation_result" to analyticModel.suggestionComment
            )
        )
    }

    /**
     * The only method here that returns the post state to Initial after a Success or Error.
     */
    override fun resetPostReviewState() {
        postReviewUiStateFlow.update { PostReviewUiState.Initial }
    }

    /**
     * Replaces only the list, entry point and deep-link fields; selectedPosition and
     * suggestionComment keep their values.
     */
    override fun updateReviewAnalyticModel(
        productNoReviewedList: List<ProductReviewItem>?,
        entryPoint: String?,
        deeplinkUrl: String?,
        deeplinkUtmModel: DeepLinkUTMModel?
    ) {
        reviewAnalyticModelFlow.update {
            it.copy(
                productNoReviewedList = productNoReviewedList,
                entryPoint = entryPoint,
                deeplinkUrl = deeplinkUrl,
                deeplinkUtmModel = deeplinkUtmModel
            )
        }
    }

    /**
     * Keys used by eventReviewInitialed; the other events write the same names as literals, so
     * renaming a key here does not reach them.
     */
    companion object Companion {
        private const val ANALYTIC_KEY_REVIEW_URL = "url"
        private const val ANALYTIC_KEY_ORDER_ID = "order_id"
        private const val ANALYTIC_KEY_SHIPMENT_ID = "shipment_id"
        private const val ANALYTIC_KEY_SKU_NUMBER = "sku_number"
        private const val ANALYTIC_KEY_SKU_NAME = "sku_name"
        private const val ANALYTIC_KEY_SELLER_NAME = "seller_name"
        private const val ANALYTIC_KEY_COUNT_SKU_IN_SHIPMENT = "count_sku_in_shipment"
        private const val ANALYTIC_KEY_UTM_SOURCE = "utm_source"
        private const val ANALYTIC_KEY_UTM_MEDIUM = "utm_medium"
        private const val ANALYTIC_KEY_UTM_TERM = "utm_term"
        private const val ANALYTIC_KEY_UTM_CAMPAIGN = "utm_campaign"
        private const val ANALYTIC_KEY_UTM_CONTENT = "utm_content"
        private const val ANALYTIC_KEY_ENTRY_POINT = "entry_point"
    }
}
