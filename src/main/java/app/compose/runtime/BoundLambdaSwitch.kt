/*
 * One Function1 class serves as many small callbacks: the constructor fixes a receiver object and
 * a kind number, and each call casts both the receiver and the argument to the types that kind's
 * branch expects. A mismatched pair is only caught at call time, as a ClassCastException. Most
 * branches update the receiver's views, view models or adapters and return Unit, while kind 1
 * returns a new state value. Kind 3 gives saveImage a SwitchingFunction1 built from the same
 * fragment and the number 6.
 */
package app.compose.runtime

import app.ui.callbacks3.SwitchingFunction1
import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.app.ui.common.webview.WebViewFragment
import com.zalvator.app.ui.coupon.viewmodel.CouponViewModelImpl
import com.zalvator.app.ui.customviews.EmptyStateView
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.videolisting.IdeaVideoListingActivity
import com.zalvator.app.ui.maintenance.InstructionItem
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.wishlist.WishlistFragment
import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity
import com.zalvator.app.ui.ugc.creator.UGCCreatorPostListingComposeActivity
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.app.util.extensions.launchDefaultShareWithText
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.DateType
import com.zalvator.extension.dateDisplay
import com.zalvator.extension.subListAt
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.model.model.maintenance.tips.GetInstructionsModel
import com.zalvator.model.model.product.shipping.ShippingModel
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.style.util.extension.loadImage
import com.zalvator.style.util.extension.saveImage
import com.zalvator.style.util.extension.setImageTint
import kotlinx.coroutines.launch

/**
 * Function1 whose body is chosen by [kind] and works on the captured [target]:
 * 0 instruction list items, 1 copy of the checkout success state with the redeem point flag set,
 * 2 idea video listing actions, 3 saving a bitmap from a web view, 4 coupon info refresh,
 * 5 empty state button click, 6 wishlist empty state, 7 coroutine of the UGC post screen,
 * 8 sharing a creator post link, 9 UGC post detail binding, any other kind the delivery option
 * of a product's shipping model.
 */
class BoundLambdaSwitch(val target: Any, val kind: Int) : Function1<Any?, Any> {
    /**
     * Kinds 1, 4, 5 and 7 ignore the argument. The other kinds cast it to a non-null type, except
     * the else branch, which accepts a null ShippingModel.
     */
    override fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> {
                // Each instruction item becomes one lazy-list entry drawn by InstructionItem, in
                // list order.
                val items = (target as GetInstructionsModel).items
                (p1 as LazyListScope)
                    .items(items) { item -> InstructionItem(item) }
            }
            // The copy keeps every other field of the success state, and the target itself is left
            // unchanged.
            1 ->
                (target as CheckOutUiState.Success)
                    .copy(isCheckedRedeemPoint = true)
            2 -> {
                val action = p1 as IdeaPostAction
                (target as IdeaVideoListingActivity).run {
                    // The when is a statement, so an action of a type not listed here does
                    // nothing.
                    when (action) {
                        is IdeaPostAction.VideoClick -> {
                            // Remember the tapped position and mark the listing page as entry point.
                            selectedPosition = action.position
                            // The entry point is written to a field on the shared
                            // AnalyticsEventHelper object before the detail screen is opened.
                            AnalyticsEventHelper.eventEntryPoint = "Video Listing Page"
                            // Sub-list of the loaded items at the tapped video, falling back to
                            // the tapped video alone.
                            val videoList =
                                feedAdapter
                                    .snapshot()
                                    .items
                                    .subListAt(action.ideaVideo)
                                    .filterIsInstance(IdeaVideoModel::class.java)
                                    .ifEmpty { listOf(action.ideaVideo) }
                            // The detail screen's result returns through
                            // resultIdeaVideoDetailLauncher, not through this call.
                            routable.toIdeaVideoDetail(
                                this,
                                listVideos = videoList,
                                startPosition = action.position,
                                launcher = resultIdeaVideoDetailLauncher
                            )
                        }
                        // Report the watched video with its length and pause position.
                        is IdeaPostAction.VideoPaused ->
                            videoViewModel.input.eventVideoPostViewed(
                                action.position.toDefaultValue(),
                                action.ideaVideo,
                                action.videoLengthInSec,
                                action.pausePositionInSec,
                                "Video Listing Page"
                            )
                        // Send the like or unlike of the video.
                        is IdeaPostAction.VideoLikeClick ->
                            videoViewModel.input.reactionIdeaVideo(
                                action.ideaVideo.id.toDefaultValue(),
                                action.isLike,
                                action.actionPlacementType,
                                "Video Listing Page"
                            )
                    }
                    Unit
                }
            }
            3 -> {
                // requireContext throws IllegalStateException if the fragment has no context, so
                // this branch must run only while it is attached.
                val bitmap = p1 as Bitmap
                (target as WebViewFragment).requireContext().let { ctx ->
                    saveImage(ctx, "com.zalvator.app.prod.fileprovider", bitmap, SwitchingFunction1(target, 6))
                    Unit
                }
            }
            4 ->
                (target as CouponViewModelImpl).run {
                    // Posts whatever mutableProductCoupon holds at this moment, null included.
                    // With postValue, observers get it on the main thread later, not before this
                    // call returns.
                    mutableCouponInfo.postValue(mutableProductCoupon.value)
                    Unit
                }
            // Runs the click callback currently stored on the view.
            5 -> {
                (target as EmptyStateView).onEmptyStateButtonClick.invoke()
                Unit
            }
            6 -> {
                val value = p1 as Boolean
                (target as WishlistFragment).run {
                    // The empty state is always updated first. The wishlist is refetched only
                    // outside guest mode; with isGuestMode true, only the empty state changes.
                    updateEmptyState(value)
                    val mainModel = mainPageViewModel.value
                    if (!mainModel.input.isGuestMode) {
                        wishlistViewModel.input.fetchWishlist()
                    }
                    Unit
                }
            }
            7 ->
                (target as CreateUGCPostActivity).run {
                    // submitPost runs in a coroutine bound to the activity's lifecycle, so it is
                    // cancelled when that lifecycle ends. launch returns at once, so this branch
                    // finishes before the post is submitted.
                    lifecycleScope.launch {
                        submitPost()
                    }
                    Unit
                }
            // The string is passed unchanged as the shared text.
            8 -> {
                (target as UGCCreatorPostListingComposeActivity).launchDefaultShareWithText(p1 as String)
                Unit
            }
            9 -> {
                val post = p1 as UGCPostModel
                val activity = target as UGCPostDetailActivity
                activity.binding.run {
                    // When author is null, loadImage gets a null URL and the name label is set to
                    // null.
                    loadImage(post.author?.avatarUrl, ivAuthorImage)
                    tvAuthorName.text = post.author?.displayName
                    // If createdAt is null, postedDate is null and is passed to the format string
                    // as is.
                    val postedDate = post.createdAt?.toDate()?.dateDisplay(activity, true, true, DateType.POST)
                    tvPostCreatedAt.text = activity.getString(R.string.ugc_posted_time, postedDate)
                }
                // Without a reaction, the like icon and count keep whatever they showed before.
                post.reaction?.let { reaction ->
                    activity.binding.run {
                        // A missing like or reacted flag counts as not reacted.
                        val isReacted = reaction.like?.isReacted.toDefaultValue(false)
                        ivLike.run {
                            // Reacted shows a filled heart tinted with the error color, otherwise
                            // an outlined heart in neutral gray.
                            setImageResource(
                                if (isReacted) {
                                    R.drawable.ic_heart_fill
                                } else {
                                    R.drawable.ic_heart_line
                                }
                            )
                            setImageTint(
                                activity.getColor(
                                    if (isReacted) {
                                        R.color.semantic_error_fg_high
                                    } else {
                                        R.color.semantic_gray_neutral_fg_high
                                    }
                                )
                            )
                        }
                        // A missing count becomes 0, which hides the label. A count of 3 shows its
                        // toCurrencyFormat text and makes the label visible.
                        val likeCount = reaction.like?.count.toDefaultValue(0)
                        tvLikeCount.run {
                            text = likeCount.toCurrencyFormat()
                            isVisible = likeCount > 0
                        }
                    }
                }
                // mapNotNull drops attachments without an image URL. If content or attachments is
                // null, setContents receives null.
                activity.detailAdapterLazy.value
                    .setContents(post.content?.attachments?.mapNotNull { attachment -> attachment.imageUrl })
                activity.similarPostsAdapterLazy.value.setPost(post)
                Unit
            }
            else ->
                (target as ProductDetailFragment).run {
                    // A null option yields null lists, so firstOption is null.
                    val option = p1 as ShippingModel?
                    val nonPickupOptions =
                        option
                            ?.deliveryOptions
                            ?.filter { model -> model.optionType != "warehousePickup" }
                            ?.sortedBy { model -> model.priority }
                    // The previous first option is picked from the stored model the same way as
                    // the new one.
                    val previousFirstOption =
                        shippingModel
                            ?.deliveryOptions
                            ?.filter { model -> model.optionType != "warehousePickup" }
                            ?.sortedBy { model -> model.priority }
                            ?.firstOrNull()
                    // Example: the stored options are standard (priority 2) and express (priority
                    // 1), and the new ones are express (priority 1) and warehousePickup (priority
                    // 0). Both first options are then express.
                    val firstOption = nonPickupOptions?.firstOrNull()
                    // Options are compared with equals. When the first options are equal,
                    // shippingModel keeps the older model even if its other options differ, and
                    // the adapter is not touched.
                    if (previousFirstOption != firstOption) {
                        // Stored only here, so the next call compares against this model.
                        shippingModel = option
                        priceSectionAdapter.updateDeliveryOption(firstOption)
                    }
                    Unit
                }
        }
}
