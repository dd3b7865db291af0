/*
 * Turns one single-argument callback class into many handlers: it stores a target and a case
 * number, and on each call casts both target and argument to the types fixed for that case before
 * running a UI, routing or repository action. The branches share nothing but the stored target,
 * the caseIndex choice and the eventEntryPoint property on AnalyticsEventHelper, which two
 * branches write. A mismatched target, index and argument type fails at the first cast with a
 * ClassCastException instead of being skipped.
 */
package app.ui.callbacks3

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ethanhua.skeleton.Skeleton
import com.google.android.material.button.MaterialButton
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.cart.dialog.ShopCouponBottomSheetDialogFragment
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.home.foryou.DalsaTixInteractionHandler
import com.zalvator.app.ui.idea.videolisting.IdeaVideoListingActivity
import com.zalvator.app.ui.loyalty.me.LoyaltyMyRedeemActivity
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.order.shipment.tracking.TrackingFragment
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.account.ManageAccountActivity
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.shop.room.RoomActivity
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.app.ui.ugc.detail.action.PostAction
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.domain.repository.ChatRepositoryImpl
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.imagestoriesview.DalsaTixInteraction
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.model.model.product.review.ProductReviewsFiltersUiModel
import com.zalvator.model.model.profile.account.ManageAccountModel
import com.zalvator.model.model.service.installer.PopularDetailModel
import com.zalvator.style.util.extension.saveClipboard
import kotlinx.coroutines.launch

/**
 * target is typed Any? so that one class can serve every receiver; caseIndex picks the cast and
 * action that invoke performs.
 */
class HighlightPostCallback(
    val target: Any?,
    val caseIndex: Int,
) : (Any?) -> Unit {
    /**
     * p1 is only interpreted after the branch for caseIndex has been chosen.
     */
    override fun invoke(p1: Any?) {
        // Indexes 0 through 12 have their own branches; any other value, negatives included, falls
        // through to the else branch.
        when (caseIndex) {
            0 -> {
                val action = (p1 as DalsaTixInteraction)
                when (action) {
                    is DalsaTixInteraction.PostClick -> {
                        // Written before routing, so the entry point is already set when the post
                        // detail screen opens.
                        AnalyticsEventHelper.eventEntryPoint = "For You Idea Highlight"
                        // A null post id is passed on as an empty string rather than stopping the
                        // navigation.
                        val activity = (target as ForYouFragment).requireActivity()
                        (target as ForYouFragment).appRoutable.toPostDetail(
                            activity,
                            action.model.id ?: ""
                        )
                    }

                    is DalsaTixInteraction.PostChanged -> {
                        (target as ForYouFragment).lifecycleScope.launch {
                            // Runs in the fragment's lifecycleScope, so the coroutine is cancelled
                            // when that lifecycle is destroyed.
                            DalsaTixInteractionHandler.handleInteraction(
                                target, action
                            )
                        }
                    }
                }
            }

            1 -> {
                // The rate filter takes the incoming selection state as it is.
                val isSelected = (p1 as Boolean)
                (target as ProductReviewsFiltersUiModel.Rate).setSelected(isSelected)
            }

            2 -> {
                val couponModel = (p1 as CouponModel)
                // activity is null while the fragment is detached, and then no coupon detail is
                // shown.
                val activity = (target as ShopCouponBottomSheetDialogFragment).activity
                if (activity != null) {
                    (target as ShopCouponBottomSheetDialogFragment).routable.toCouponDetailBottomSheet(
                        activity,
                        couponModel,
                        "TYPE_SHOP"
                    )
                }
            }

            3 -> {
                // The string argument is registered unchanged as the push token.
                val client = (p1 as String)
                (target as ChatRepositoryImpl).registerPushToken(client)
            }

            4 -> {
                // For example, a null model, or a model with no errorCode and a status other than
                // SUCCESS, shows the failure without a code; SUCCESS with no errorCode logs out;
                // any errorCode is shown as it is.
                val deleteAccount = (p1 as ManageAccountModel?)
                val errorCode = deleteAccount?.errorCode
                if (errorCode == null) {
                    // The match is exact and case-sensitive, so "success" counts as a failure.
                    if (deleteAccount?.status == "SUCCESS") {
                        (target as ManageAccountActivity).profileViewModel.input.logout()
                    } else {
                        (target as ManageAccountActivity).showDeleteAccountFailure(null)
                    }
                } else {
                    (target as ManageAccountActivity).showDeleteAccountFailure(deleteAccount.errorCode)
                }
            }

            5 -> {
                // Routing uses the fragmentContext inherited from BaseFragment.
                val url = (p1 as String)
                (target as MyOrderDetailFragment).appRoutable.openLineZalvaTor((target as BaseFragment).fragmentContext)
            }

            6 -> {
                // The chosen subcategory goes to the view model input without checks.
                val subCategory = (p1 as PopularDetailModel)
                (target as ServiceInstallerFragment).serviceViewModel.input.selectedService(
                    subCategory
                )
            }

            7 -> {
                // If the fragment is detached, requireActivity throws before the copy; the
                // snackbar is shown before the URL is copied under the label CLIP_BOARD.
                val urlTracking = (p1 as String)
                (target as TrackingFragment).requireActivity().snackbarPositive((target as TrackingFragment).getString(com.zalvator.di.R.string.copied))
                (target as TrackingFragment).context?.saveClipboard("CLIP_BOARD", urlTracking)
            }

            8 -> {
                // true shows the loading skeleton, false hides it and ends the refresh spinner.
                val isShowLoading = p1 as Boolean
                with(target as IdeaVideoListingActivity) {
                    if (isShowLoading) {
                        binding.layoutLoadingSkeleton.visibility = View.VISIBLE
                        // Each true call binds a new skeleton screen and replaces the stored one,
                        // so a later hide reaches only the latest.
                        skeletonScreen = Skeleton.bind(binding.layoutLoadingSkeleton)
                            .load(R.layout.activity_idea_video_listing_skeleton)
                            .color(com.zalvator.di.R.color.skeleton_shimmer)
                            .show()
                    } else {
                        binding.layoutLoadingSkeleton.visibility = View.GONE
                        // skeletonScreen is null if loading was never shown, and then hide is
                        // skipped.
                        skeletonScreen?.hide()
                        // Clearing isRefreshing stops the pull-to-refresh indicator once loading
                        // ends.
                        binding.layoutRefresh.isRefreshing = false
                    }
                }
            }

            9 -> {
                val onClick = (p1 as MaterialButton)
                (target as (() -> Unit)?)?.invoke()
            }

            10 -> {
                val data = (p1 as PaginationModel<ProductItemEntity>?)
                with(target as RoomActivity) {
                    // An empty item list removes both the section and binding adapters from the
                    // concat adapter; otherwise the items go to spacingConfig.
                    if (data?.items?.isEmpty() == true) {
                        concatAdapter.removeAdapter(sectionAdapter.value)
                        concatAdapter.removeAdapter(bindingHolder.value)
                    } else {
                        spacingConfig.value.setItem(data!!.items)
                    }
                }
            }

            // submitList replaces the redeem adapter's contents with the given list.
            11 -> {
                (target as LoyaltyMyRedeemActivity).redeemAdapter.value.submitList(p1 as List<LoyaltyRedeemModel>)
            }

            12 -> {
                // Only hashtag and affiliate clicks are handled; an affiliate click opens the web
                // view first and then reports the link click with its post.
                val action = p1 as PostAction
                when (action) {
                    is PostAction.HashtagClick -> {
                        // Set before opening the hashtag screen, marking the post detail page as
                        // the entry point.
                        AnalyticsEventHelper.eventEntryPoint = "Post Detail Page"
                        (target as UGCPostDetailActivity).routable.toSelsaTorDetail(
                            (target as UGCPostDetailActivity),
                            action.hashtag
                        )
                    }

                    is PostAction.AffiliateClick -> {
                        (target as UGCPostDetailActivity).routable.toInAppWebView(
                            (target as UGCPostDetailActivity),
                            action.url
                        )
                        (target as UGCPostDetailActivity).viewModel.input.eventUGCPostLinkClicked(
                            action.url,
                            action.ugcPostModel
                        )
                    }

                    else -> {}
                }
            }

            else -> {
                // Every caseIndex outside 0 to 12 treats p1 as a feed item list for the
                // related-posts adapter.
                val data = (p1 as List<UGCFeedItemUiModel>)
                (target as ProductDetailFragment).postRelatedAdapter.value.submitItems(data)
            }
        }
    }
}
