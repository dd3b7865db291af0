/*
 * Declares the contract for the post detail screen's view model: commands come in through input,
 * and the post, its author, similar posts, products and the skeleton and empty-state flags go out
 * as read-only LiveData that subclasses must provide. The analytics use case is only passed on to
 * BaseViewModel.
 */
package com.zalvator.app.ui.idea.post.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.idea.post.model.PostAuthorUiModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.idea.content.PostSimilarModel
import com.zalvator.model.model.product.ProductModel

abstract class IdeaPostDetailViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
) : BaseViewModel(postTrackAnalyticsUseCase) {

  abstract val input: Input

  abstract val post: LiveData<IdeaPostDetailModel>

  /**
   * The element type is nullable, so observers must handle a null author.
   */
  abstract val postAuthor: LiveData<PostAuthorUiModel?>

  abstract val postSimilar: LiveData<MutableList<PostSimilarModel>>

  abstract val products: LiveData<MutableList<ProductModel>>

  abstract val showSkeletonLoading: LiveData<Boolean>

  abstract val showEmptyState: LiveData<Boolean>
}
