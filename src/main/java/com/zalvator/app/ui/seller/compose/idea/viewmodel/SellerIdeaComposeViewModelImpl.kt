/*
 * Backs the seller idea screen by reading sellerId and postId from saved state, loading that
 * seller's posts as paged data and forwarding view events to analytics use cases. refreshData
 * chooses between a fresh load and an empty page, while each load writes its result into one
 * shared state flow that getIdeaPaging exposes read-only.
 */
package com.zalvator.app.ui.seller.compose.idea.viewmodel

import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest
import com.zalvator.domain.usecase.common.analytics.SendPostViewedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendPostViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendSellerProfileIdeaViewedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendSellerProfileIdeaViewedEventUseCase
import com.zalvator.domain.usecase.feed.GetPostsPagingBySellerIdUseCase
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.seller.SellerProfileModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SellerIdeaComposeViewModelImpl(
    private val savedStateHandle: SavedStateHandle,
    private val getPostPagingBySellerIdUseCase: GetPostsPagingBySellerIdUseCase,
    private val sendPostViewedEventUseCase: SendPostViewedEventUseCase,
    private val sendSellerProfileIdeaViewedEventUseCase: SendSellerProfileIdeaViewedEventUseCase,
) : SellerIdeaComposeViewModel(), SellerIdeaComposeViewModel.Input {

    /**
     * Starts empty so observers have a value before any load; later writes are a loaded result or
     * PagingData.empty().
     */
    private val ideaPagingState = MutableStateFlow<PagingData<IdeaFeedContentModel>>(PagingData.empty())
    override fun getIdeaPaging(): StateFlow<PagingData<IdeaFeedContentModel>> = ideaPagingState

    override fun fetchIdeaPostFromSeller() {
        viewModelScope.launch {
            // A failed load falls back to empty paging instead of keeping old content, and
            // cachedIn ties the paging cache to this launched coroutine, a child of
            // viewModelScope.
            getPostPagingBySellerIdUseCase.execute(
                GetFeedContentRequest(
                    sellerId = savedStateHandle["sellerId"],
                ),
            )
                .catch { ideaPagingState.update { PagingData.empty() } }
                .filterNotNull()
                .cachedIn(this)
                .onSuccess { state ->
                    ideaPagingState.update { state }
                }
        }
    }

    override fun refreshData() {
        // A missing key or an empty string both give false, so the page is cleared rather than
        // loaded without a seller.
        val hasSellerId = !savedStateHandle.get<String>("sellerId").isNullOrEmpty()

        if (hasSellerId) {
            fetchIdeaPostFromSeller()
        } else {
            ideaPagingState.update { PagingData.empty() }
        }
    }

    /**
     * Sends one event per call from the caller's position, entry point and model; repeated calls
     * send repeated events.
     */
    override fun eventPostViewed(position: Int, model: IdeaFeedContentModel, entryPoint: String) {
        sendPostViewedEventUseCase.execute(
            SendPostViewedEventRequest(
                position = position,
                entryPoint = entryPoint,
                model = model,
            ),
        ).send()
    }

    override fun eventSellerProfileIdeaViewed(
        sellerProfile: SellerProfileModel?,
        postSize: Int?,
    ) {
        val postId = savedStateHandle.get<String>("postId")
        // A null or empty postId becomes a null entry point; any other value is sent as the entry
        // point.
        val entryPoint = if (postId.isNullOrEmpty()) {
            null
        } else {
            savedStateHandle.get<String>("postId")
        }
        sendSellerProfileIdeaViewedEventUseCase.execute(
            SendSellerProfileIdeaViewedEventRequest(
                sellerProfile,
                entryPoint,
                postSize,
            ),
        ).send()
    }

    /**
     * The view model itself implements Input, so this returns the same instance.
     */
    override fun getInput(): Input = this
}
