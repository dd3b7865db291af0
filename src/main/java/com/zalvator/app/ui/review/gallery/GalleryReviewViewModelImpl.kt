/*
 * Turns a product's paged reviews into a paged gallery in which every item holds exactly one
 * asset, and publishes it as UI state. The state starts as Empty and becomes Success only after
 * fetchGalleryReviewPaging runs and swaps the built flow in. The view model also serves as its own
 * Input.
 */
package com.zalvator.app.ui.review.gallery

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.flatMap
import androidx.paging.map
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.product.review.GetProductReviewsParams
import com.zalvator.domain.usecase.product.GetProductReviewsV2PagingUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.review.mapToUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GalleryReviewViewModelImpl(
    private val getProductReviewsPagingUseCase: GetProductReviewsV2PagingUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : GalleryReviewViewModel(), GalleryReviewViewModel.Input {

    private val self get() = this

    private val uiStateFlow: MutableStateFlow<GalleryReviewUiState> =
        MutableStateFlow(GalleryReviewUiState.Empty)

    override val uiState: StateFlow<GalleryReviewUiState> = uiStateFlow.asStateFlow()

    override val input: GalleryReviewViewModel.Input
        get() = self

    override fun fetchGalleryReviewPaging(productId: String) {
        viewModelScope.launch {
            uiStateFlow.update {
                val newAlbums =
                    getProductReviewsPagingUseCase(GetProductReviewsParams(productId, true), coroutineDispatcherProvider.io)
                        .map { flow ->
                            flow.pagingData.map { it.mapToUiModel() }
                                // one gallery item per asset of a review
                                .flatMap { reviewUi ->
                                    reviewUi.assets.toDefaultValue().map {
                                        // A review with three assets becomes three consecutive
                                        // items, each a copy holding one of them, while an empty
                                        // asset list yields no item.
                                        reviewUi.copy(assets = listOf(it))
                                    }
                                }
                        }
                        .cachedIn(this)

                // Each call replaces the stored flow, so calling again with another product id
                // switches the gallery rather than appending to it.
                GalleryReviewUiState.Success(newAlbums)
            }
        }
    }
}
