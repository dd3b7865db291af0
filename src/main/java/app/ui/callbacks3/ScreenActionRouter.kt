/*
 * Dispatches one callback argument to a screen-specific handler chosen by the kind fixed at
 * construction, with target supplying the receiver that handler acts on. Both target and the
 * argument are cast to the types the chosen branch expects, so a kind paired with the wrong target
 * or argument type fails with a ClassCastException at the first cast. Every branch casts target to
 * a non-null type, so a null target throws. Kind 3 returns the result of putParameters, every
 * other branch returns Unit, and any kind outside 0 to 10 writes the argument into a
 * MutableState<String>.
 */
package app.ui.callbacks3

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavOptionsBuilder
import androidx.paging.CombinedLoadStates
import androidx.appcompat.widget.AppCompatImageView

import com.google.firebase.analytics.ParametersBuilder
import com.zalvator.app.databinding.FragmentWebViewBinding
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.idea.action.IdeaFilterClick
import com.zalvator.app.ui.idea.adapter.FeedFilterSortingAdapter
import com.zalvator.app.ui.idea.post.view.ProductToolTipView
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.order.fragment.OrderFragment
import com.zalvator.app.ui.profile.account.ManageAccountActivity
import com.zalvator.app.ui.shop.room.RoomActivity
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.app.ui.ugc.detail.action.PostAction
import com.zalvator.app.util.extensions.snackError
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.di.R
import com.zalvator.domain.repository.base.isError
import com.zalvator.extension.toDefaultValue
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.model.model.image.MediaAssetModel
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.model.model.product.analytics.ProductAddProperties

class ScreenActionRouter(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val host = target
        when (kind) {

            0 -> {
                // The cast to List is unchecked, so an element of another type only fails when its
                // type is read in the filter.
                val list = p1 as List<BrazeNotificationModel>
                host as ForYouFragment
                // Limit hero banners to maximum of 10 items
                val limitedBanners = list.filter { it.type == BrazeNotificationModel.Type.HOME_HERO_BANNER }.take(10)
                // For 15 notifications that include 12 hero banners, heroBanners holds the first
                // 10 of those banners in their original order, and other types never reach the
                // adapter.
                host.heroBanners = limitedBanners
                // The adapter is fed from the property rather than from the local list, with an
                // empty list used if heroBanners reads back as null.
                host.heroBannerAdapter.value.setItems(host.heroBanners ?: emptyList())
            }

            1 -> {
                val filterClick = p1 as IdeaFilterClick
                host as FeedFilterSortingAdapter
                // Room and listing-style changes are stored on the adapter before onClick runs, so
                // the click handler sees the new state; other click types go straight to onClick.
                when (filterClick) {
                    is IdeaFilterClick.RoomFilterClick -> host.currentRoom = filterClick.model
                    is IdeaFilterClick.FeedListingStyleClick -> host.setFeedListingStyle(filterClick.style)
                }
                host.onClick(filterClick)
            }

            2 -> {
                val opts = p1 as NavOptionsBuilder
                val target = host as String
                // With inclusive = true, the destination named by target is popped from the back
                // stack along with everything above it.
                opts.popUpTo(target) { inclusive = true }
            }

            3 -> {
                host as ProductAddProperties

                return host.putParameters(p1 as ParametersBuilder)
            }

            4 -> {
                p1 as ConstraintLayout

                host as ProductToolTipView
                // The product id comes from the tooltip view, not from the clicked layout, and
                // with no onProductClick set the click does nothing.
                host.onProductClick?.invoke(host.productId)
            }

            5 -> {
                val it = p1 as Throwable

                host as ManageAccountActivity
                // The common default error string is given as the fallback for the throwable's
                // message.
                host.snackError(it.message.toDefaultValue(host.getString(R.string.common_default_error)))
            }

            6 -> {
                val orderLogistics = p1 as MobileOrderDetailShipmentModel
                host as MyOrderDetailFragment

                host.getAppRoutable().toShipmentTimeLine(host.requireActivity(), orderLogistics)
            }

            7 -> {
                val it = p1 as Throwable

                host as OrderFragment
                host.requireActivity().snackbarNegative(it.localizedMessage.toDefaultValue())
                // Besides showing the snackbar, the error sets show on the empty-state adapter.
                host.emptyAdapter.value.show = true
            }

            8 -> {
                p1 as AppCompatImageView

                host as FragmentWebViewBinding
                host.apply {
                    // Forward navigation only happens when the web view has a forward history
                    // entry; otherwise the tap does nothing.
                    if (webView.canGoForward()) webView.goForward()
                }
            }

            9 -> {
                val state = p1 as CombinedLoadStates

                host as RoomActivity
                // The title count is read from the first component of the item at position 0 and
                // formatted with toCurrencyFormat; with no item there, the title is formatted with
                // 0.
                val value = host.getProductListingAdapter().getItemByPosition(0)
                if (value != null) {
                    host.titleAdapter.value.setTitle(
                        String.format(
                            host.getString(R.string.product_listing_total_item),
                            value.first.toCurrencyFormat()
                        )
                    )
                } else {
                    host.titleAdapter.value.setTitle(
                        String.format(
                            host.getString(R.string.product_listing_total_item),
                            0
                        )
                    )
                }
                // Filter, title and listing adapters are removed from the concat adapter only when
                // loading failed and the listing is empty; an error with itemCount 20 leaves all
                // three in place.
                if (state.isError() && host.getProductListingAdapter().itemCount == 0) {
                    host.getConcatAdapter().removeAdapter(host.filterDelegate.value)
                    host.getConcatAdapter().removeAdapter(host.titleAdapter.value)
                    host.getConcatAdapter().removeAdapter(host.getProductListingAdapter())
                }
            }

            10 -> {
                host as UGCPostDetailActivity
                when (val it = p1 as PostAction) {
                    is PostAction.ImageClick -> {
                        // Nothing opens when the post, its content or its attachments are null.
                        // Inside map, it is the attachment, while currentPosition reads position
                        // from the outer it, the ImageClick action.
                        host.viewModel.post.value?.content?.attachments?.let { media ->
                            host.routable
                                .toPreviewImageCarousel(
                                    mActivity = host,
                                    carousel = media.map {
                                        MediaAssetModel(
                                            type = 3,
                                            imageUrl = it.imageUrl.toDefaultValue()
                                        )
                                    },
                                    currentPosition = it.position
                                )
                        }
                    }
                    else -> {}
                }
            }

            else -> {
                val i = p1 as String
                host as MutableState<String>
                host.value = i
            }
        }
        return Unit
    }
}
