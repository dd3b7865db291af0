/*
 * Lists the commands the post detail view model accepts, covering loading the post, its author,
 * similar posts and products, reporting analytics events, and changing the saved state.
 */
package com.zalvator.app.ui.idea.post.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.model.model.common.CustomBottomSheetDialogModel
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.model.model.idea.content.PostSimilarModel

interface Input {

  /**
   * Only postId is required; by default no tile position, UTM data or SKU is passed, and the
   * post-detail viewed event is triggered.
   */
  fun fetchPost(
      postId: String,
      tilePosition: Int? = null,
      isTriggerPostDetailViewed: Boolean = true,
      utmData: DeepLinkUTMModel? = null,
      skuNumber: String? = null,
  )

  fun fetchPostAuthorDetail(postId: String)

  fun fetchPostSimilar(postId: String)

  fun fetchProductListing(productIds: List<String>)

  fun eventPostViewAllClicked()

  fun eventPostShared()

  fun eventPostViewed(index: Int, model: PostSimilarModel, entryPoint: String)

  fun eventPostImageViewed(index: Int)

  fun eventSimilarProductListInitiated(tilePosition: Int?)

  fun updateIsSavedInMyIdea(isSavedInMyIdea: Boolean)

  /**
   * The resulting IdeaBoardModel is delivered through the returned LiveData, so callers observe it
   * rather than receive it directly.
   */
  fun unSavedPost(post: CustomBottomSheetDialogModel): LiveData<IdeaBoardModel>

  val deepLinkForShare: LiveData<String>

}
