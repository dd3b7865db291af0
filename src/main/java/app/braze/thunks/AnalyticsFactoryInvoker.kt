package app.braze.thunks

import com.braze.Braze
import com.braze.events.InAppMessageEvent
import com.braze.requests.b_2
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.app.ui.filter.FilterActivity
import com.zalvator.app.ui.filter.FilterSideSheetDialogFragment
import com.zalvator.app.ui.filter.FilterSideSheetDialogV2Fragment
import com.zalvator.app.ui.idea.post.adapter.gallery.PostImageAdapter
import com.zalvator.app.ui.idea.post.viewholder.gallery.PostGalleryViewHolder
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.app.ui.loyalty.landing.adapter.LoyaltyProfileAdapter
import com.zalvator.app.ui.media.photo.PhotoPickerDelegate
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.edit.ProfileEditActivity
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.model.model.analytics.AnalyticsEventModel
import kotlinx.coroutines.channels.ProducerScope
import app.ui.callbacks4.UiCallbackDispatcher

/**
 * Packages one receiver with an integer kind as a no-argument function. invoke casts the receiver
 * to the type that kind expects, so a mismatched pair fails with ClassCastException only when it
 * is called. Any kind other than 0 through 7 falls to the product-detail branch.
 */
class AnalyticsFactoryInvoker(val receiver: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> Braze.c0((receiver as InAppMessageEvent))
        1 -> {
            (receiver as ProducerScope<*>).channel.close()
            // Every branch must yield a value for the Any? result, so side-effect branches return
            // Unit.
            Unit
        }
        2 -> {
            (receiver as Function1<Any, Unit>)(CheckoutActions.RemoveCouponClick)
            Unit
        }
        3 -> b_2.a(receiver as b_2)
        4 -> {
            val invoke =
                PostImageAdapter((receiver as PostGalleryViewHolder).shouldShowTooltip, receiver.onTagClicked, receiver.onProductClicked)
            invoke
        }
        5 -> {
            val invoke =
                PhotoPickerDelegate((receiver as ProfileEditActivity), (receiver as ProfileEditActivity).settingsLauncher, (receiver as ProfileEditActivity).pickMediaLauncher, UiCallbackDispatcher((receiver as ProfileEditActivity), 6))
            invoke
        }
        6 -> {
            val invoke =
                LoyaltyProfileAdapter((receiver as LoyaltyLandingActivity)::handleLoyaltyProfileClick)
            invoke
        }
        7 -> {
            val invoke = ((receiver as FilterActivity).filterAttribute).let { attribute ->
                val (isAlgolia, searchKey, categoryId, shopId, searchQuery, filters, selectedFilters) = attribute
                // The V2 sheet receives only the query, filters and selected filters. The other
                // branch runs only when isAlgolia is false and passes all seven values.
                if (isAlgolia) {
                    FilterSideSheetDialogV2Fragment.newInstance(searchQuery, filters, selectedFilters)
                } else {
                    FilterSideSheetDialogFragment.newInstance(isAlgolia, searchKey, categoryId, shopId, searchQuery, filters, selectedFilters)
                }
            }
            invoke
        }
        else -> (receiver as ProductDetailFragment).arguments?.getParcelableCompat("ANALYTICS_EVENT", AnalyticsEventModel::class.java)
    }
}
