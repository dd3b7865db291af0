/*
 * Implements a zero-argument function that, for the index fixed at construction, casts its stored
 * target and returns a value derived from it. Depending on the branch, that value is an intent
 * extra, a context, an adapter, an item decoration or a helper's result. Several branches build
 * adapters whose callbacks are themselves index-selected handler objects over the same target, so
 * each handler index must match the action that adapter expects to call. Side-effect branches
 * return Unit.
 */
package app.ui.lambdas3

import androidx.recyclerview.widget.ConcatAdapter
import app.blueprint.callbacks.UiCallbackDispatcher
import app.compose.previews.ProviderFunction0
import app.ui.callbacks3.ScreenActionHandler
import app.ui.callbacks3.ScreenActionRouter
import app.ui.callbacks3.UiEventHandler
import handlers.ActivityClickHandler
import com.braze.managers.h_2
import com.braze.models.Banner
import com.braze.ui.BrazeWebViewClient
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateAgentRegistrationViewModel
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.idea.post.viewholder.related.PostRelatedViewHolder
import com.zalvator.app.ui.idea.videolisting.IdeaVideoListingActivity
import com.zalvator.app.ui.order.shipment.adapter.CarrierInfoAdapter
import com.zalvator.app.ui.order.shipment.tracking.TrackingFragment
import com.zalvator.app.ui.profile.account.ManageAccountActivity
import com.zalvator.app.ui.shop.room.RoomActivity
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.app.ui.ugc.detail.adapter.UGCPostImageCarouselAdapter
import com.zalvator.app.ui.warranty.detail.WarrantyDetailActivity
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.style.util.extension.getColorResource
import kotlinx.coroutines.channels.ProducerScope

/** Zero-argument lambdas shared by several screens, selected by [index]. */
class ProviderLambda(val target: Any, val index: Int) : () -> Any {
    /**
     * Indices other than 0 to 9 fall to the else branch, which reads the dashboard link, discards
     * it and returns Unit.
     */
    override fun invoke() = when (index) {
        // Returns 0 when the intent carries no ORDER_ITEM_ID extra.
        0 -> (target as WarrantyDetailActivity).intent.getIntExtra("ORDER_ITEM_ID", 0)
        1 -> run { (target as ProducerScope<*>).channel.close(); Unit }
        2 -> h_2.a((target as Banner))
        // Reading each lazy value creates that adapter on first use. The argument order (title,
        // profile, account) is the order in which their items are shown.
        3 -> (target as ManageAccountActivity).run { ConcatAdapter(titleAdapter.value, profileAdapter.value, accountAdapter.value) }
        4 -> (target as PostRelatedViewHolder).binding.root.context
        // Four handler objects over the same fragment, with indices 5, 4, 6 and 4, supply the
        // adapter's callbacks; each index picks the fragment behaviour that callback runs.
        5 -> (target as TrackingFragment).run { CarrierInfoAdapter(ScreenActionHandler(this, 5), ActivityClickHandler(this, 4), UiCallbackDispatcher(this, 6), ProviderFunction0(this, 4)) }
        // Spacing is configured only for the feed-video layout. toInt truncates the dimension, so
        // 7.5 px becomes 7.
        6 -> (target as IdeaVideoListingActivity).run { DynamicGridSpacingItemDecoration(listOf(com.zalvator.app.R.layout.item_feed_video).map { ViewDecorationConfig(it, resources.getDimension(com.zalvator.di.R.dimen.space_1).toInt(), 2) }, true, 0) }
        7 -> BrazeWebViewClient.e((target as String))
        // format fills the string's placeholder with a dash, e.g. "%s items" becomes "- items".
        // getDimensionPixelOffset truncates the spacing to whole pixels.
        8 -> (target as RoomActivity).run { TitleAdapter(getString(com.zalvator.di.R.string.product_listing_total_item).format("-"), com.zalvator.di.R.style.TextAppearance_ZalvaTor_Body2, getColorResource(com.zalvator.di.R.color.grayscale_dark_300), resources.getDimensionPixelOffset(com.zalvator.di.R.dimen.space_1_5)) }
        // The two handlers use indices 11 and 10 over the same activity to select its behaviour
        // for each carousel callback.
        9 -> (target as UGCPostDetailActivity).run { UGCPostImageCarouselAdapter(UiEventHandler(this, 11), ScreenActionRouter(this, 10)) }
        else -> run { (target as AffiliateAgentRegistrationViewModel).input.affiliateDashboardLink; Unit }
    }
}
