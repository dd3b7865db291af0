/*
 * A single function object that picks one of six screen handlers by the integer kind, casting the
 * captured target and the incoming argument to the types that handler expects. Kind 1 refills an
 * address picker's district list, 2 toggles an onboarding skeleton, 3 switches an idea board
 * between empty and content states, 4 sends shop-tab view analytics, 5 toggles a filter option's
 * selection, and any other value reports a wishlist save result. Each handler reads and writes the
 * target's fields directly, so the target must be the screen type matching the kind or the cast
 * throws.
 */
package app.ui.callbacks2

import androidx.core.view.isVisible
import com.ethanhua.skeleton.Skeleton
import com.zalvator.app.R
import com.zalvator.app.ui.onboarding.OnBoardingActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.extension.toDefaultValue
import com.zalvator.app.ui.filter.adapter.FilterMultiSelectAdapter
import com.zalvator.app.ui.product.location.AddressPickerBottomSheetDialogFragment
import com.zalvator.app.ui.profile.idea.IdeaBoardFragment
import com.zalvator.model.model.product.filter.ProductFilterModel

/**
 * Shared callback; [kind] selects which screen's handler runs on [target].
 */
class UiCallback(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Needed for the generic list cast in kind 1, which the runtime can only check as a plain
     * List, not its element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            1 -> {
                // A null argument leaves the picker untouched; a non-null list replaces the
                // adapter's items.
                val districts = arg as List<Nothing>?
                if (districts != null) {
                    val fragment = target as AddressPickerBottomSheetDialogFragment
                    // The search text is cleared first, so the new district list is not shown
                    // under an old query.
                    fragment.binding.searchBar.setText(null)
                    fragment.adapter.setItem(districts)
                }
            }
            2 -> {
                // A non-null cast, so a null argument throws here.
                val item = arg as Boolean
                val activity = target as OnBoardingActivity
                if (item) {
                    val binding = activity.binding
                    binding.layoutSkeleton.isVisible = true
                    // The skeleton handle is stored on the activity so the false branch can hide
                    // it later.
                    activity.skeletonScreen = Skeleton.bind(binding.layoutSkeleton)
                        .color(com.zalvator.di.R.color.skeleton_shimmer)
                        .load(R.layout.view_onboard_skeleton)
                        .show()
                } else {
                    activity.binding.layoutSkeleton.isVisible = false
                    // The safe call does nothing if the skeleton was never shown.
                    activity.skeletonScreen?.hide()
                }
            }
            3 -> {
                // True means the board is empty. It shows the empty-state adapter, hides the
                // spacer and header, and clears the board items. False reverses the visibility
                // flags and keeps the items.
                val item = (arg as Boolean?)!!
                val ideaBoardFragment = target as IdeaBoardFragment
                with(ideaBoardFragment.binding) {
                    ideaBoardFragment.emptyStateAdapter.setShow(item)
                    ideaBoardFragment.emptySpaceAdapter.show(!item)
                    ideaBoardFragment.headerAdapter.isShow = !item
                    if (item) ideaBoardFragment.ideaBoardAdapter.items = listOf()
                    // The fetch runs in both states, but only for signed-in users.
                    if (!ideaBoardFragment.mainPageViewModel.input.isGuestMode) {
                        ideaBoardFragment.ideaBoardViewModel.input.fetchIdeaBoard()
                    }
                }
            }
            4 -> {
                val count = arg as Long?
                val fragment = target as ShopFragment
                // Events fire only when the count is exactly 0. Null or any other value sends
                // nothing.
                if (count != null && count == 0L) {
                    if (fragment.heroBannerVisible) {
                        val heroBanner = fragment.pendingHeroBanner
                        // -1 marks a hidden hero banner. Positions are sent 1-based, so index 2 is
                        // reported as 3.
                        if (fragment.lastHeroBannerPosition > -1) { // means visible
                            val heroBannerPosition = fragment.lastHeroBannerPosition + 1
                            fragment.viewModel.input.eventBannerViewed("Shop Hero Banner", heroBannerPosition, heroBanner, "Shop Tab")
                        }
                    }
                    if (fragment.multiModalBannerUIVisible) {
                        // getOrNull yields a null banner when the scroll position is out of range.
                        // The event is still sent, with that null and the position plus one.
                        val secondBanner = fragment.secondBannerAdapter.value.items.getOrNull(fragment.modalBannerSecondScrollPosition)
                        fragment.viewModel.input.eventBannerViewed("Shop Second Banner", fragment.modalBannerSecondScrollPosition + 1, secondBanner, "Shop Tab")
                    }
                    if (fragment.thirdBannerVisible) {
                        val thirdBanner = fragment.thirdBannerAdapter.value.items.getOrNull(fragment.modalBannerThirdScrollPosition)
                        fragment.viewModel.input.eventBannerViewed("Shop Third Banner", fragment.modalBannerThirdScrollPosition + 1, thirdBanner, "Shop Tab")
                    }
                    // Each carousel has a sent flag, which stops repeat events on later zero
                    // counts until something clears it.
                    if (fragment.productVisible && !fragment.isProductAnalyticsSent) {
                        fragment.viewModel.input.eventCarouselViewed(
                            fragment.viewModel.recommendProductAnalytics,
                            "justForYou",
                            "Shop Tab",
                            fragment.viewModel.recommendProductAnalytics?.recommendationModelId,
                        )
                        fragment.isProductAnalyticsSent = true
                    }
                    if (fragment.ideaSkeletonVisible && !fragment.isPopularProductAnalyticsSent) {
                        fragment.viewModel.input.eventCarouselViewed(
                            title = "popularProducts",
                            origin = "Shop Tab",
                            recommendationId = fragment.viewModel.popularProductModelId,
                        )
                        fragment.isPopularProductAnalyticsSent = true
                    }
                    if (fragment.categoryVisible && !fragment.isCategoryAnalyticsSent) {
                        fragment.viewModel.input.eventCarouselViewed(title = "shopByCate", origin = "Shop Tab")
                        fragment.isCategoryAnalyticsSent = true
                    }
                    // The experiment event needs the category section or idea board header to be
                    // present, the experiment to be active, and no earlier send.
                    if ((fragment.categoryVisible || fragment.isIdeaBoardHeaderAdded) &&
                        !fragment.isExperimentAnalyticsSent &&
                        fragment.isShopByCatePositionExperiment
                    ) {
                        fragment.viewModel.input.eventExperimentViewed(FeatureExperiment.DiscoveryAppShopTabShopByCatePosition())
                        fragment.isExperimentAnalyticsSent = true
                    }
                }
            }
            5 -> {
                val option = arg as ProductFilterModel.Option
                val code = option.code
                val adapter = target as FilterMultiSelectAdapter
                if (code != null) {
                    // Toggles membership. A code already selected is removed, and a new one is
                    // added. A null code leaves the selection unchanged.
                    if (adapter.multiSelectItems.find { it == code } != null) {
                        adapter.multiSelectItems.remove(code)
                    } else {
                        adapter.multiSelectItems.add(code)
                    }
                }
                // Runs after the toggle, even for a null code, so the count it reports reflects
                // the updated selection.
                adapter.onClick(option, adapter.getMultiSelectItemCount())
            }
            else -> {
                // Reached for every kind outside 1 to 5, including 0 and negatives.
                val item = arg as Boolean
                val fragment = target as ProductDetailFragment
                if (item) {
                    fragment.activity?.snackbarPositive(fragment.getString(com.zalvator.di.R.string.product_wishlist_save_success))
                    // A null arguments bundle makes the position null before toDefaultValue is
                    // applied.
                    fragment.productDetailViewModel.input.eventProductAddedToWishList(
                        fragment.arguments?.getInt("TILE_POSITION").toDefaultValue(),
                        "PDP",
                    )
                } else {
                    fragment.activity?.snackbarNegative(fragment.getString(com.zalvator.di.R.string.product_wishlist_save_fail))
                }
            }
        }
        // Callers always get Unit, whatever the kind.
        return Unit
    }

}
