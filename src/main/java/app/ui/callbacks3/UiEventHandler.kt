/*
 * Routes each call of one shared Function1 to one of thirteen screen-specific actions, chosen by
 * the integer kind fixed at construction. The target is also fixed at construction, while each
 * call supplies a fresh value. On every call, invoke casts target and value to the types its
 * branch expects, then acts on that target's adapters, view models, bindings or routers. No state
 * is kept between calls, so calls can come in any order.
 */
package app.ui.callbacks3

import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptionsBuilder
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import com.google.firebase.analytics.ParametersBuilder
import com.zalvator.app.R
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.idea.videolisting.IdeaVideoListingActivity
import com.zalvator.app.ui.loyalty.me.LoyaltyMyRedeemActivity
import com.zalvator.app.ui.loyalty.me.model.MyRedeemState
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.order.fragment.OrderFragment
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.account.ManageAccountActivity
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.shop.room.RoomActivity
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.app.util.extensions.isHttpScheme
import com.zalvator.app.util.extensions.openToExternalBrowser
import com.zalvator.domain.repository.base.isLoaded
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.product.analytics.CheckoutModelProperties
import com.zalvator.style.util.extension.getDimensionPixelSize
import com.zalvator.style.util.extension.getVisibleHeightPercentage
import app.ui.lambda.EmptyStateBindingLambda
import kotlinx.coroutines.launch

/**
 * Shared callback whose behaviour is selected by [kind] and applied to [target].
 */
class UiEventHandler(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {

    /**
     * The casts are unchecked per branch, so pairing a kind with a target or value of another type
     * throws ClassCastException at call time. Any kind outside 0..11, negative numbers included,
     * falls through to the bookmark branch at the end.
     */
    override operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // The value pairs an expanded flag with the list, and the items are set in both
            // states; only the header and spacer visibility depend on the flag.
            val (isExpanded, data) = value as Pair<Boolean, List<Nothing>>
            (target as ForYouFragment).let {
                if (isExpanded) {
                    // When expanded, the header and spacer show only if the list has items, so an
                    // empty list set while expanded hides both.
                    val total = data.isNotEmpty()
                    it.recommendIdeaVideoAdapter.value.setItems(data)
                    it.titleWithViewAllAdapter.value.setShow(total)
                    it.emptySpaceAdapter.value.show(total)
                } else {
                    it.recommendIdeaVideoAdapter.value.setItems(data)
                    // When collapsed, the header and spacer are hidden whatever the list size.
                    it.titleWithViewAllAdapter.value.setShow(false)
                    it.emptySpaceAdapter.value.show(false)
                }
            }
            Unit
        }

        // The value is the navigation options builder being configured, and the target is the
        // route string to pop up to.
        1 -> {
            (value as NavOptionsBuilder).popUpTo(target as String, EmptyStateBindingLambda(2))
            Unit
        }

        // This branch returns the result of putParameters; every other branch returns Unit.
        2 -> (CheckoutModelProperties.putParameters(target as CheckoutModelProperties, value as ParametersBuilder))

        3 -> {  (target as ManageAccountActivity).let{
            // The activity supplies both the routable and the context it navigates from.
            it.routable.toShop(it)
        }
            Unit
        }

        // Click types not matched below reach the empty else branch and are ignored.
        4 -> {  value as MyOrderClick

            (target as MyOrderDetailFragment).let { it ->
                when (value) {
                    is MyOrderClick.ShareClick -> {
                        // The literal "My Order" is passed along as the source label for the share
                        // request.
                        it.myOrderViewModel.input.getProductShareUrl(value.productId, value.productTitle, value.productImageUrl, value.orderState, "My Order")
                    }

                    is MyOrderClick.ProductClick -> it.appRoutable.toProductDetail(
                        activity = it.requireActivity(),
                        productId = value.productId,
                        entryPointData = AnalyticsEventModel(
                            pageEntryPointName = AnalyticsPropertiesValue.PageEntryPointData.OrderDetailPage.ORDER_DETAIL_PRODUCT_CLICK
                        )
                    )

                    is MyOrderClick.SellerClick -> it.appRoutable.toSeller(it.requireActivity(), value.sellerId)
                    is MyOrderClick.ReturnProductClick -> {
                        // The return event is recorded first, then the return URL opens in an
                        // external browser.
                        it.orderDetailViewModel.input.eventReturnProductClicked(value.skuNumber)
                        it.fragmentActivity.openToExternalBrowser(Uri.parse(value.url))
                    }
                    is MyOrderClick.ScheduleDeliveryDateClick -> {
                        // Only http-scheme links open in the in-app web view; any other scheme
                        // does nothing.
                        Uri.parse(value.url).also { deepLink ->
                            if (deepLink.isHttpScheme())
                                it.appRoutable.toInAppWebView(
                                    activity = it.fragmentActivity,
                                    deepLink = value.url,
                                    useInnerNoc = true
                                )
                        }
                    }
                    else -> {}
                }
            }
            Unit
        }

        // A null string is replaced through toDefaultValue before it reaches the view model.
        5 -> {
             (target as ServiceInstallerFragment).serviceViewModel.input.viewMoreClicked(
                    (value as String?).toDefaultValue()
                )
            Unit
        }

        6 -> {
        (target as OrderFragment).let{
                it.orderAdapter.getItemByPosition(0)

                // The value is the combined load states of the order list.
                val currentAdapterCount = it.orderAdapter.itemCount

                // The empty-state adapter is added and shown only when there are no items and
                // loading reports loaded. For example, a count of 0 once loaded adds it, while a
                // count of 3 removes it. ConcatAdapter.removeAdapter simply returns false when the
                // adapter is not attached.
                if (currentAdapterCount < 1 && (value as CombinedLoadStates).isLoaded()) {
                    it.concatAdapter.value.addAdapter(it.lazyDefault.value)
                    it.lazyDefault.value.setShow(true)
                } else {
                    it.concatAdapter.value.removeAdapter(it.lazyDefault.value)
                }
            }
            Unit
        }

        7 -> {
            // The branch runs only when the value equals 0L; null or any other number skips it.
            if (value as Long? == 0.toLong()) {
                (target as IdeaVideoListingActivity).let {

                    val visibleItemRange = it.visibleItemRange
                    val visiblePost: MutableList<Pair<Int, IdeaFeedContentModel>> =
                        visibleItemRange.mapNotNull { index ->
                            val binding = when {
                                // Only positions using the video item layout are looked up, and
                                // findViewByPosition can return null for a position that is not
                                // laid out.
                                it.feedAdapter.getItemViewType(index) == R.layout.item_feed_video -> {
                                    it.staggerLayoutManager.value?.findViewByPosition(
                                        index
                                    )
                                }

                                else -> null
                            }

                            // Elvis binds tighter than the comparison, so a missing view counts as
                            // 0.0 and is skipped. An item counts only when more than 40 percent
                            // visible: 55 qualifies, exactly 40 does not.
                            val post = if (binding?.getVisibleHeightPercentage() ?: 0.0 > 40)
                                it.feedAdapter.getItemAt(index)
                            else
                                null

                            post?.let { pair -> index to pair }
                        }.toMutableList()

                    // Each qualifying index is reported with its post and the "Video Listing Page"
                    // label.
                    if (visiblePost.isNotEmpty()) {
                        visiblePost.forEach { post ->
                            it.ideaViewModel.input.eventPostViewed(
                                post.first, post.second, "Video Listing Page"
                            )
                        }
                    }

                }
            }
            Unit
        }

        8 -> {
            (target as (() -> Unit)?)?.invoke()
            Unit
        }

        9 -> {
            (value as PagingData<*>?)?.let { data ->
                (target as RoomActivity)
                    .apply {
                        // The submission runs in lifecycleScope, so it is cancelled with the
                        // activity's lifecycle; null paging data is skipped before this point.
                        lifecycleScope.launch {
                            submitPagingData(data)
                        }
                    }
            }
            Unit
        }
        10 -> {
            (value as MyRedeemState).let { state ->
                val target1 = (target as LoyaltyMyRedeemActivity)
                when (state.state) {
                    // A null inner state hides the empty-state view entirely.
                    null -> target1.binding.viewEmptyState.visibility = View.GONE
                    else -> {
                        target1.binding.viewEmptyState.apply {
                            visibility = View.VISIBLE
                            state.state?.let { current ->
                                current.title.toDefaultValue().let {
                                    title = target1.getString(it)
                                }
                                setDescription(target1.getString(current.description))
                                setIcon(current.imageResource)
                                // The icon size is always the fixed space_7 dimension, whatever
                                // the state.
                                iconSize = target1.getDimensionPixelSize(com.zalvator.di.R.dimen.space_7)
                            }
                        }
                    }
                }
            }
            Unit
        }
        11 -> {
            (target as UGCPostDetailActivity).viewModel.input.eventPostImageViewed(value as Int)
            Unit
        }
        else -> {
            // The bookmark flag goes to the action view only when one exists, and always to the
            // product info adapter.
            val bookmarked = value as Boolean
            (target as ProductDetailFragment).let{
                it.getActionProductView()?.setBookmark(bookmarked)
                it.getProductInfoAdapter().setBookmark(bookmarked)
            }
            Unit
        }
    }
}
