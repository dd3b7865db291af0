/*
 * Runs one of many unrelated screen callbacks through a single Function1, picking the branch by
 * lambdaCase and casting target and the argument to the types that branch expects. The creator
 * fixes the case and target once, and each invoke then runs that branch with the new argument.
 * Only case 4 returns a computed value; every other branch ends by returning Unit. A target or
 * argument of the wrong type for the chosen case fails with a ClassCastException when invoke runs.
 */
package app.blueprint.callbacks

import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.navigation.NavOptionsBuilder
import com.ethanhua.skeleton.Skeleton
import com.google.firebase.analytics.ParametersBuilder
import com.zalvator.app.R
import com.zalvator.app.compose.product.SellerTagChip
import com.zalvator.app.ui.common.webview.WebViewFragment
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.order.MyOrderActivity
import com.zalvator.app.ui.order.fragment.OrderFragment
import com.zalvator.app.ui.payment.refund.RefundMessageActivity
import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.OrderNavigation
import com.zalvator.model.model.product.analytics.ProductViewProperties
import com.zalvator.model.model.ugc.UGCRecommendedHashtagModel
import com.zalvator.style.util.extension.getVisibleHeightPercentage
import options.PopUpToFunction

/**
 * Shared callback that runs one of several screen actions on [target],
 * chosen by [lambdaCase].
 */
class FragmentActionFunction(@JvmField val target: Any?, @JvmField val lambdaCase: Int) : Function1<Any?, Any?> {
    /**
     * The casts to MutableState<Any?> and to the composable item lambda are generic casts the
     * runtime cannot check; this only silences the warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any lambdaCase outside 0 to 10, negative values included, falls into the refund branch
        // at the end.
        when (lambdaCase) {
            // For example "abcdefghijklmnop" is stored as "abcdefghijklm", and strings of 13
            // characters or fewer are stored unchanged.
            0 -> {
                // Keeps only the first 13 characters
                (target as MutableState<Any?>).value = (p1 as String).take(13)
            }
            // Toggles the loading skeleton of the For You feed
            1 -> {
                val fragmentForYou = target as ForYouFragment
                // True shows the skeleton and false hides it.
                if (p1 as Boolean) {
                    /**
                     * Shows the loading skeleton of items of the ForYou Fragment.
                     */
                    fragmentForYou.binding.run {
                        layoutLoadingSkeleton.visibility = View.VISIBLE
                        // The skeleton handle is kept on the fragment so that a later false call
                        // can hide the same skeleton.
                        fragmentForYou.skeletonAdForYou = Skeleton.bind(layoutLoadingSkeleton)
                            .load(R.layout.fragment_foryou_skeleton)
                            .color(com.zalvator.di.R.color.skeleton_shimmer)
                            .show()
                    }
                } else {
                    fragmentForYou.binding.run {
                        // If no skeleton handle has been stored, the hide call below is skipped by
                        // the safe call.
                        layoutLoadingSkeleton.visibility = View.GONE
                        // Hides the loading skeleton.
                        fragmentForYou.skeletonAdForYou?.hide()
                        // Also stops the pull-to-refresh indicator, so a single false call ends
                        // both loading displays.
                        layoutRefresh.isRefreshing = false
                    }
                }
            }
            // Reports the feed posts that are more than 40% visible
            2 -> {
                // Runs only when the argument equals 0; null or any other value does nothing.
                if (p1 as Long? == 0L) {
                    val fragment = target as HomeTrendsLandingFragment
                    // mapNotNull drops positions that have no laid-out view, show 40 percent or
                    // less, or have a view type from neither feed adapter.
                    val postsViewed = fragment.visiblePositions.mapNotNull { position ->
                        when (fragment.concatAdapter.value.getItemViewType(position)) {
                            // The position belongs to the first feed adapter
                            fragment.feedAdapter.getViewType(R.layout.item_feed_image),
                            fragment.feedAdapter.getViewType(R.layout.item_feed_blog),
                            fragment.feedAdapter.getViewType(R.layout.item_feed_hashtag),
                            fragment.feedAdapter.getViewType(R.layout.item_feed_video) -> {
                                // A view counts only when strictly more than 40 percent of its
                                // height is visible, so a view at exactly 40 is skipped.
                                fragment.layoutManager?.findViewByPosition(position)?.let {
                                    // bindingAdapterPosition is the index inside the sub-adapter,
                                    // not inside the concat adapter; if no view holder is found,
                                    // toDefaultValue supplies the fallback index.
                                    val positionPath = fragment.binding.rvFeed.findViewHolderForAdapterPosition(position)?.bindingAdapterPosition
                                    // Get the percentage of the view's height that is visible
                                    if (it.getVisibleHeightPercentage() > 40) {
                                        fragment.feedAdapter.getItemAt(positionPath.toDefaultValue())?.let { post ->
                                            Pair(positionPath.toDefaultValue(), post)
                                        }
                                    } else {
                                        null
                                    }
                                }
                            }
                            // The position belongs to the additional feed adapter, placed after the first one
                            fragment.additionalFeedAdapter.getViewType(R.layout.item_feed_image),
                            fragment.additionalFeedAdapter.getViewType(R.layout.item_feed_blog),
                            fragment.additionalFeedAdapter.getViewType(R.layout.item_feed_hashtag),
                            fragment.additionalFeedAdapter.getViewType(R.layout.item_feed_video) -> {
                                // The reported index is the local position plus
                                // feedAdapter.itemCount, so local position 2 with 10 first-feed
                                // items is reported as 12.
                                fragment.layoutManager?.findViewByPosition(position)?.let {
                                    val positionPath = fragment.binding.rvFeed.findViewHolderForAdapterPosition(position)?.bindingAdapterPosition
                                    // Get the percentage of the view's height that is visible
                                    val post = if (it.getVisibleHeightPercentage() > 40) {
                                        fragment.additionalFeedAdapter.getItemAt(positionPath.toDefaultValue())
                                    } else {
                                        null
                                    }
                                    // Offsets the position by the items of the first feed adapter
                                    post?.let { item ->
                                        Pair(positionPath.toDefaultValue() + fragment.feedAdapter.itemCount, item)
                                    }
                                }
                            }
                            else -> {
                                // Any other view type yields null, so that row is left out of the
                                // report.
                                null
                            }
                        }
                    }
                    // Each pair is sent with its index first, the post second and "Feed" as the
                    // source label.
                    postsViewed.forEach { ideaViewedData ->
                        fragment.ideaViewModel.value.input.eventPostViewed(
                            ideaViewedData.first,
                            ideaViewedData.second,
                            "Feed"
                        )
                    }
                }
            }

            // Pops back to the destination named by target, with the pop options set by
            // PopUpToFunction case 1.
            3 -> (p1 as NavOptionsBuilder).popUpTo(target as String, PopUpToFunction(1))

            // This is the only branch whose result is returned to the caller.
            4 -> return ProductViewProperties.addParameters(target as ProductViewProperties, p1 as ParametersBuilder)

            // Shows the login prompt when login is required, otherwise reloads every tab
            5 -> {
                (p1 as Boolean).also {
                    (target as MyOrderActivity).run {
                        // When login is not required, every tab is reloaded with false before the
                        // prompt is hidden; when it is required, the prompt is shown and no reload
                        // happens.
                        if (!it) reloadAllTab(false)
                        binding.layoutRequireLogin.visibility = if (it) View.VISIBLE else View.GONE
                    }
                }
            }

            // Reports the orders that are more than 40% visible
            6 -> {
                if (p1 as Long? == 0L) {
                    val fragment = target as OrderFragment
                    val layoutManager = fragment.linearLayoutManager
                    val ordersViewed = fragment.visiblePositions.mapNotNull { position ->
                        val view = layoutManager.findViewByPosition(position)
                        // The itemCount check keeps getItemByPosition within the adapter, so a
                        // visible position 5 is skipped when the adapter holds only 5 orders.
                        if (view != null && view.getVisibleHeightPercentage() > 40 &&
                            fragment.orderAdapter.itemCount > position
                        ) {
                            fragment.orderAdapter.getItemByPosition(position)
                        } else {
                            null
                        }
                    }
                    // The input is fetched once and reused for every viewed order.
                    val input = fragment.orderViewModel.input
                    ordersViewed.forEach { input.eventOrderItemViewed(it) }
                }
            }

            // If no fragmentListener is set, the safe call does nothing.
            7 -> (target as WebViewFragment).fragmentListener?.onDismiss()

            8 -> {
                // One lazy item is emitted per tag, and SellerTagChip receives the whole list and
                // renders the entry at each item's index.
                val tags = target as List<*>
                (p1 as LazyListScope).items(
                    tags.size,
                    itemContent = composableLambdaInstance(-2024754112, true, SellerTagChip(tags))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
            }

            // Places the target at the top-left corner of its parent, with no offset.
            9 -> with(p1 as Placeable.PlacementScope) { (target as Placeable).place(0, 0) }

            // Shows the names of the recommended hashtags
            10 -> {
                val adapter = (target as CreateUGCPostActivity).hashtagAdapter.value
                // Only the hashtag names are submitted; an element that is not a
                // UGCRecommendedHashtagModel fails the cast.
                adapter.submitList((p1 as List<*>).map { (it as UGCRecommendedHashtagModel).hashtagName })
            }

            // Leaves the refund screen and opens the cancel/return orders
            else -> {
                val activity = target as RefundMessageActivity
                // Finishes this activity together with the activities below it in the same task,
                // then opens the profile route and the cancel/return order route in that order.
                activity.finishAffinity()
                activity.routable.toProfile(activity)
                activity.routable.toOrder(activity, OrderNavigation.CANCEL_RETURN)
            }
        }
        // Every branch except case 4 reaches this return.
        return Unit
    }
}
