/*
 * Declares the contract a product review screen observes and drives. Read-only StateFlows expose
 * each piece of screen state, and every action goes through the nested Input interface, reached
 * via input. Screens collect the flows and call Input methods, so implementations own all changes
 * to state. The flows cover the review form and selected images, the submission result, banner and
 * suggestion loading, validation display and analytics context.
 */
package com.zalvator.app.ui.product.review.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.product.review.model.ReviewAnalyticModel
import com.zalvator.data.data.local.profile.ProfileEntity
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.data.data.remote.reviews.GetReviewsSuggestionValidationRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.image.ImageUri
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.product.review.ProductReviewItem
import java.io.File
import kotlinx.coroutines.flow.StateFlow

abstract class ProductReviewComposeViewModel(
  postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
) : BaseViewModel(postTrackAnalyticsUseCase) {

  /**
   * Implementations supply the object that handles all user actions, which keeps writing state
   * apart from reading it.
   */
  abstract val input: Input

  /**
   * These are typed as StateFlow rather than a mutable flow, so screens can read current values
   * and updates but can change them only through Input.
   */
  abstract val bannerUiState: StateFlow<BannerUiState>
  abstract val uiState: StateFlow<ProductReviewUiState>
  abstract val addReviewRequest: StateFlow<PostReviewRequest>
  abstract val postReviewUiState: StateFlow<PostReviewUiState>
  abstract val reviewAnalyticModel: StateFlow<ReviewAnalyticModel>

  abstract val suggestionValidationUiState: StateFlow<SuggestionValidationUiState>
  abstract val suggestionCommentUiState: StateFlow<GPTSuggestionCommentUiState>
  abstract val isShowValidationField: StateFlow<Boolean>

  abstract val selectedImageUri: StateFlow<List<ImageUri>>

  interface Input {
    fun getProductReview(
        orderId: String,
        shipmentId: String,
        productId: String?,
        entryPoint: String?,
        deeplinkUrl: String? = null,
        deeplinkUtmModel: DeepLinkUTMModel? = null,
    )

    fun clearState()

    fun updateImageUri(imageUri: List<ImageUri>)
    fun addImageUri(imageUri: ImageUri)
    // Takes a position in the selected image list rather than an image, so the caller must pass an
    // index valid for the current value of selectedImageUri.
    fun removeImageUri(index: Int)
    fun updateRequest(request: PostReviewRequest)
    fun eventOpinionReview(reviewOpinion: String)
    fun eventOpinionValidated(
      reviewOpinion: String,
      textValidationResult: String,
    )
    fun eventSuggestionReviewSelected(
      suggestReview: String,
      selectPosition: Int,
    )
    fun eventSuggestReviewDisplayed()
    // Image files default to null, so callers may post a review without attachments.
    fun postReview(imageFiles: List<File>? = null)
    fun resetPostReviewState()
    fun setRatingPostRequest(
      productId: String?,
      ratingScore: Int?,
    )

    fun eventStarReviewed()

    fun updateReviewAnalyticModel(
        productNoReviewedList: List<ProductReviewItem>?,
        entryPoint: String? = null,
        deeplinkUrl: String? = null,
        deeplinkUtmModel: DeepLinkUTMModel? = null
    )

    fun eventReviewInitialed(pageSelected: Int = 0)

    fun eventReviewCompleted(errorReason: String?)
    // The vararg lets one call request banners of several notification types, and a call with no
    // arguments is also allowed.
    fun getReviewBannerNotification(vararg types: BrazeNotificationModel.Type)
    fun getSuggestedValidation(request: GetReviewsSuggestionValidationRequest)
    fun loadingSuggestionValidationUiState()
    fun resetSuggestionValidationUiState()
    fun getGPTSuggestionComment()
    fun getProfile(): ProfileEntity?
    fun setCommentBeforeChange(comment: String?)
  }
}
