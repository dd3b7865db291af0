/*
 * Renders one lazy-list item of the product review screen as a single column: a top banner, the
 * product rating, a suggested-comment section, an optional review form, and a bottom banner.
 * RatingReviewItem keeps the State objects it is given and reads their current values while
 * composing, so a change to any of them recomposes the item. The rating, suggestion, text and
 * anonymity sections all send edits through viewModel.input::updateRequest and read the result
 * back from requestState, which makes requestState the shared request they all edit. The item must
 * only be composed once productReviewState holds a Success value.
 */
package com.zalvator.app.ui.product.review.rating

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.cart.compose.MultiModeAction
import app.warranty.ui.WarrantyClickHandler

import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.product.review.viewmodel.BannerUiState
import com.zalvator.app.ui.product.review.viewmodel.GPTSuggestionCommentUiState
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewUiState
import com.zalvator.app.ui.product.review.viewmodel.SuggestionValidationUiState
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.routable.AppRoutable

import review.MixedClickLambda

class RatingReviewItem(
    private val activity: BaseComposeActivity,
    private val router: AppRoutable,
    private val viewModel: ProductReviewComposeViewModel,
    private val showReviewForm: Boolean,
    private val bannerState: State<BannerUiState>,
    private val productReviewState: State<ProductReviewUiState>,
    private val requestState: State<PostReviewRequest>,
    private val gptSuggestionState: State<GPTSuggestionCommentUiState>,
    private val suggestionValidationState: State<SuggestionValidationUiState>,
    private val visibleState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One background modifier is shared by every section; ImageSelection only adds top
            // padding on top of it.
            val modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)
            // Keyed on activity and router, so the same click handler is reused across
            // recompositions until either of them changes.
            SetupReviewTopBanner(bannerState.value, remember(activity, router) {
                MixedClickLambda(0, activity, router)
            })
            // This is an unchecked cast. Any state other than Success throws a ClassCastException,
            // so the caller must only compose this item in the Success state.
            val uiState = productReviewState.value as ProductReviewUiState.Success
            val request = requestState.value
            RatingProduct(
                modifier = modifier,
                viewModel = viewModel,
                stateSuccess = uiState,
                request = request,
                updater = remember(viewModel.input) {
                    viewModel.input::updateRequest
                }
            )
            GPTSuggestionCommentSection(
                modifier = modifier,
                viewModel = viewModel,
                stateSuccess = gptSuggestionState.value,
                request = requestState.value,
                updater = remember(viewModel.input) {
                    viewModel.input::updateRequest
                }
            )
            // showReviewForm is a plain constructor value rather than a State. Showing or hiding
            // the form therefore needs a new RatingReviewItem, not a recomposition.
            if (showReviewForm) {
                ReviewTextInput(
                    activity = activity,
                    modifier = modifier,
                    viewModel = viewModel,
                    stateValidate = suggestionValidationState.value,
                    request = requestState.value,
                    updater = remember(viewModel.input) {
                        viewModel.input::updateRequest
                    }
                )
                ImageSelection(
                    modifier = modifier
                        .padding(top = AppTheme.dimens.s4),
                    viewModel = viewModel,
                    handler = remember { MultiModeAction(visibleState, 2) }
                )
                AnonymousSelection(
                    modifier = modifier,
                    viewModel = viewModel,
                    request = requestState.value,
                    updater = remember(viewModel.input) {
                        viewModel.input::updateRequest
                    }
                )
            }
            // Reads the same banner state as the top banner, so both banners update together.
            SetupReviewBottomBanner(bannerState.value, remember(activity, router) {
                WarrantyClickHandler(1, activity, router)
            })
        }
    }
}
