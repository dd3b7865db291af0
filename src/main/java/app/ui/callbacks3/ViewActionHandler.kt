/*
 * Dispatches a one-argument callback to one of nine screen-specific behaviours, chosen by
 * caseIndex, each casting target and arg to the types its branch expects. The branches cover
 * announcement banner clicks, idea-board save and post clicks, loading skeletons and loading
 * views, paged order data, a three-flag Compose state, an empty-state button and wishlist page
 * results. The caller must pair caseIndex with a matching target and arg, because a mismatched
 * class fails its cast with ClassCastException.
 */
package app.ui.callbacks3

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.ethanhua.skeleton.Skeleton
import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.customviews.EmptyStateView
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.home.foryou.click.AnnouncementBannerClick
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.order.fragment.OrderFragment
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.wishlist.WishlistFragment
import com.zalvator.app.ui.seller.compose.SellerComposeActivity
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.common.PaginationModel
import kotlinx.coroutines.launch

// The item type of the paging data is erased when it reaches this callback.
@Suppress("UNCHECKED_CAST")
private fun <T : Any> PagingData<*>.typed(): PagingData<T> = this as PagingData<T>

/**
 * caseIndex is fixed at construction; values 0 to 7 select their own branches, and any other
 * value, negative included, falls to the ProductDetailFragment loading branch.
 */
class ViewActionHandler(private val target: Any, private val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (caseIndex) {
            0 -> {
                val click = arg as AnnouncementBannerClick
                val fragment = target as ForYouFragment
                // NotInterested and Dismiss both mark the banner code as seen, while Confirm does
                // nothing here.
                when (click) {
                    is AnnouncementBannerClick.NotInterested ->
                        fragment.forYouViewModel.input.updateAnnouncementBannerSeen(click.code)
                    is AnnouncementBannerClick.Dismiss ->
                        fragment.forYouViewModel.input.updateAnnouncementBannerSeen(click.code)
                    is AnnouncementBannerClick.Confirm -> Unit
                }
            }

            1 -> {
                val action = arg as IdeaPostAction
                val activity = target as SellerComposeActivity
                // A save click saves or unsaves depending on isActive and passes the action's
                // callback through; action types other than SaveClick and PostClick are ignored.
                if (action is IdeaPostAction.SaveClick) {
                    // This sets postEventEntryPoint, while the post-click branch sets
                    // eventEntryPoint, a different field of AnalyticsEventHelper.
                    AnalyticsEventHelper.postEventEntryPoint = "Seller Profile"
                    if (action.isActive) {
                        activity.saveToIdeaBoard(action.model, action.callback)
                    } else {
                        activity.unSaveFromIdeaBoard(action.model, action.callback)
                    }
                } else if (action is IdeaPostAction.PostClick) {
                    AnalyticsEventHelper.eventEntryPoint = "Seller Profile"
                    activity.routable.toPostDetail(activity, action.id)
                }
            }

            2 -> {
                // The bare cast throws if arg is not a Boolean and smart-casts arg for the test
                // below.
                arg as Boolean
                val fragment = target as ServiceInstallerFragment
                if (arg) {
                    with(fragment.binding) {
                        rvService.visibility = View.GONE
                        layoutLoadingSkeleton.visibility = View.VISIBLE

                        // The skeleton screen is kept on the fragment so that a later false value
                        // can hide it.
                        fragment.skeletonScreen =
                            Skeleton.bind(layoutLoadingSkeleton)
                                .color(com.zalvator.di.R.color.skeleton_shimmer)
                                .load(com.zalvator.app.R.layout.view_service_installer_skeleton).show()
                    }
                } else {
                    with(fragment.binding) {
                        rvService.visibility = View.VISIBLE
                        layoutLoadingSkeleton.visibility = View.GONE

                        // The null-aware call covers a false value arriving before any true one,
                        // when no skeleton has been stored.
                        fragment.skeletonScreen?.hide()
                    }
                }
            }

            3 -> {
                val data = arg as PagingData<*>
                val fragment = target as OrderFragment
                with(fragment) {
                    // Restarts the scroll countdown and jumps to the top before the new data is
                    // submitted.
                    scrollCountDown.reset()
                    scrollCountDown.start()
                    binding.rvOrder.scrollToPosition(0)
                    // submitData suspends while this data is collected, so it runs in a coroutine
                    // on the fragment's lifecycleScope, and typed() restores the erased item type.
                    lifecycleScope.launch { orderAdapter.submitData(data.typed()) }
                }
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<List<Boolean>>

                // Replaces only the first of the three flags with arg and keeps the other two; the
                // list must hold at least three items, or the indexing throws. For example,
                // [false, true, false] with arg true becomes [true, true, false].
                state.value = listOf(arg as Boolean, state.value[1], state.value[2])
            }

            5 -> {
                arg as MaterialButton
                val emptyStateView = target as EmptyStateView
                emptyStateView.onEmptyStateButtonClick()
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                val page = arg as PaginationModel<Nothing>
                val fragment = target as WishlistFragment
                with(fragment) {
                    // A non-empty page clears the idea board adapter, shows the items and sets the
                    // header count, while null or empty items show the empty message instead.
                    if (!page.items.isNullOrEmpty()) {
                        ideaBoardAdapter.items = listOf()
                        wishlistAdapter.items = page.items.toDefaultValue()
                        headerAdapter.productCount = page.count.toDefaultValue()
                    } else {
                        showEmptyWishlistMessage()
                    }
                    // Whatever the page holds, a pending refresh is consumed once: the flag is
                    // cleared before the cart count update is requested, so later pages skip the
                    // update until the flag is set again.
                    if (hasPendingRefresh) {
                        hasPendingRefresh = false
                        myCartViewModel.input.updateCartsCount()
                    }
                }
            }

            7 -> {
                arg as Boolean
                val activity = target as UGCPostDetailActivity
                // true shows the activity's loading view, and false dismisses it.
                if (arg) {
                    activity.showLoadingView()
                } else {
                    activity.dismissLoadingView()
                }
            }

            else -> {
                // This is the fallback for every unlisted caseIndex: true calls
                // activityShowLoading and false calls activityDismissLoading on the fragment.
                arg as Boolean
                val fragment = target as ProductDetailFragment
                if (arg) {
                    fragment.activityShowLoading()
                } else {
                    fragment.activityDismissLoading()
                }
            }
        }
    }

}
