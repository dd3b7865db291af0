/*
 * Routes one argument to one of eight screen actions chosen by eventType, casting the captured
 * owner and the argument to the types that action needs. Most branches hand the argument to a
 * field or method on the owner, or apply it to a view, builder or placement scope. The else branch
 * does impression tracking for the product detail screen. There, flags on the fragment gate each
 * carousel or review event, and a tracked flag set after sending stops that event from firing
 * again while it stays true.
 */
package app.ui.callbacks2

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.layout.Placeable
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkDslBuilder
import com.zalvator.app.ui.idea.post.similarproduct.SimilarProductBottomSheetDialogFragment
import com.zalvator.app.ui.maintenance.AdviceTipsActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.action.ProductInfoAction
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonVariationSelectBottomSheetFragment
import com.zalvator.app.ui.product.detail.viewholder.ProductInfoViewHolder
import com.zalvator.app.ui.product.detail.viewmodel.isNotEmpty
import com.zalvator.app.ui.product.detail.viewmodel.isValid
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.idea.IdeaBoardFragment
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.model.model.product.detail.InstallationItemModel
import kotlinx.coroutines.launch

/**
 * Single-argument callback for screen events; [ownerId] is the owning fragment, activity,
 * view holder or placeable and [eventType] selects the action.
 */
class ScreenEventCallback(
    val ownerId: Any,
    val eventType: Int
) : Function1<Any?, Any?> {

    /**
     * Casts are unchecked at construction, so an eventType that does not match the owner's class
     * throws ClassCastException here. Every branch returns Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (eventType) {
            0 -> { // Installation option selected
                val item = arg as InstallationItemModel
                val fragment = ownerId as ConfirmVariantBottomSheetFragment
                // The coroutine runs in the fragment's lifecycleScope, so invoke returns before
                // installationSelectionCoroutine finishes and the work is cancelled if that
                // lifecycle ends.
                fragment.lifecycleScope.launch {
                    fragment.installationSelectionCoroutine(item)
                }
                Unit
            }

            1 -> { // Product selected in the comparison sheet
                val productId = arg as String

                val fragment = ownerId as ComparisonVariationSelectBottomSheetFragment
                fragment.selectedProductId = productId
                Unit
            }

            2 -> { // Loyalty badge click
                val vh = ownerId as ProductInfoViewHolder
                // This branch ignores arg and always sends the same fixed action.
                vh.onAction(ProductInfoAction.LoyaltyBadgeClick)
                Unit
            }

            3 -> { // Deep link for the instructions screen
                val navDeepLinkDslBuilder = arg as NavDeepLinkDslBuilder
                val activity = ownerId as AdviceTipsActivity
                navDeepLinkDslBuilder.apply {
                    // Uri.decode turns percent escapes in the stored pattern back into literal
                    // characters before it becomes the deep link pattern.
                    uriPattern = Uri.decode(activity.deepLinkInstructionsScreenUriPattern)
                    action = Intent.ACTION_VIEW
                }
                Unit
            }

            4 -> { // Loading state: show the loader, hide the list
                val isLoading = arg as Boolean
                val fragment = ownerId as SimilarProductBottomSheetDialogFragment
                // Both views take the same flag, so exactly one shows: true makes the loader
                // visible and the list GONE, false does the reverse.
                fragment.binding.layoutLoading.isVisible = isLoading
                fragment.binding.rvProduct.isGone = isLoading
                Unit
            }

            5 -> { // Place the measured child at the origin
                val placeables = arg as Placeable.PlacementScope
                val root = ownerId as Placeable
                // placeRelative can only be called inside a placement scope, hence the with block.
                // In right-to-left layouts the x offset is mirrored, so (0, 0) puts the child at
                // the start corner.
                with(placeables) {
                    root.placeRelative(0, 0)
                }
                Unit
            }

            6 -> { // Idea board item click
                val data = arg as IdeaBoardModel
                // A null id skips the whole branch: no viewed event, no app bar change and no
                // navigation.
                data.id?.let { id ->
                    val fragment = ownerId as IdeaBoardFragment
                    fragment.ideaBoardViewModel.input.eventIdeaBoardViewed(data.name, data.itemCount)
                    // The app bar is shown only when this board fragment is nested directly in
                    // ProfileFragment.
                    if (fragment.parentFragment is ProfileFragment) {
                        (fragment.parentFragment as ProfileFragment).showAppBar()
                    }
                    fragment.appRoutable.toIdeaBoardDetail(
                        fragment.requireActivity(),
                        id,
                        fragment.activityLauncher
                    )
                }
                Unit
            }

            else -> { // Visibility state change: track carousel and review section impressions once
                // Only an exact 0 gives true. For example, 0L gives true, 300L gives false and
                // null gives false.
                val carouselDurationVisibility = (arg as Long?) == 0L

                val fragment = ownerId as ProductDetailFragment
                // This flag gates all three impression checks below, so false sends no events on
                // this call.
                fragment.isBookmarkPending = carouselDurationVisibility

                if (fragment.isBookmarkPending && fragment.isViewTogetherVisible && !fragment.isViewTogetherTracked) {
                    val viewedTogetherProducts =
                        fragment.productDetailViewModel.viewedTogetherProducts.value?.searchImageItem
                    // A null or empty item list sends nothing and leaves the tracked flag false,
                    // so a later call can still fire the event.
                    if (!viewedTogetherProducts.isNullOrEmpty()) {
                        fragment.lastProductId = fragment.productDetailViewModel.productId
                        fragment.productDetailViewModel.input.eventCarouselViewed(
                            eventData = fragment.productDetailViewModel.viewedTogetherProducts.value?.analytics,
                            daoViewName = "viewedTogetherProducts",
                            pageReferrer = "PDP",
                            modelId = fragment.productDetailViewModel.viewedTogetherProducts.value?.analytics?.recommendationModelId
                        )
                        fragment.isViewTogetherTracked = true
                    }
                }

                // The review section has content if the product model carries a review, or if the
                // overall state is valid and the list is non-empty. For example, no review, a
                // valid overall state and an empty list gives false.
                val productDetail = fragment.productDetailViewModel.productModel.value?.review != null
                        || (fragment.productDetailViewModel.reviewOverallUiState.value.isValid
                        && fragment.productDetailViewModel.reviewListUiState.value.isNotEmpty)

                if (fragment.isBookmarkPending && fragment.isReviewSectionVisible && !fragment.isReviewTracked && productDetail) {
                    fragment.productDetailViewModel.input.eventReviewSectionViewed()
                    fragment.isReviewTracked = true
                }

                // This follows the same pattern as the viewed-together block, but uses the
                // similar-product data and its own tracked flag.
                if (fragment.isBookmarkPending && fragment.isSimilarProductVisible && !fragment.isSimilarProductTracked) {
                    val similarProducts =
                        fragment.productDetailViewModel.similarProduct.value?.searchImageItem
                    if (!similarProducts.isNullOrEmpty()) {
                        fragment.lastProductId = fragment.productDetailViewModel.productId
                        fragment.productDetailViewModel.input.eventCarouselViewed(
                            eventData = fragment.productDetailViewModel.similarProduct.value?.analytics,
                            daoViewName = "similarProducts",
                            pageReferrer = "PDP",
                            modelId = fragment.productDetailViewModel.similarProduct.value?.analytics?.recommendationModelId
                        )
                        fragment.isSimilarProductTracked = true
                    }
                }
                Unit
            }
        }
    }
}
