/*
 * Runs one of several screen actions chosen by kind, casting receiver to the type that branch
 * needs. Kinds 0, 1 and 8 act and return Unit; kinds 3 and 6 build and return adapters wired to
 * the receiver's callbacks; any other kind returns the product detail view model's previous entry
 * point.
 */
package app.ui.callbacks

import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.post.adapter.gellery2.PostImagesAdapter
import com.zalvator.app.ui.idea.post.viewholder.gallery.PostImageGalleryViewHolder
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment
import com.zalvator.app.ui.payment.compose.card.add.model.PaymentAddCreditCardAction
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.shop.adapter.HeroBannerAutoTimerAdapter
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.search.SearchFromType

class ImagePickerCameraCallback(
    private val receiver: Any?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment = receiver as HomeFragment
            // The shared entry point is written only when non-null, so a null keeps whatever value
            // was set before.
            fragment.searchEntryPoint()?.let {
                AnalyticsEventHelper.searchEventEntryPoint = it
            }

            // The current pager page picks the search source: the trends page gives IDEA_TAB with
            // position "Top", any other page or a missing one gives FOR_YOU_TAB with a null
            // position.
            fragment.appRoutable.toSearchDetail(
                activity = fragment.requireActivity(),
                searchFromType = if (fragment.tabFragments
                        .getOrNull(fragment.binding.vpHome.currentItem) is HomeTrendsLandingFragment
                ) SearchFromType.IDEA_TAB
                else SearchFromType.FOR_YOU_TAB,
                searchPosition = if (fragment.tabFragments
                        .getOrNull(fragment.binding.vpHome.currentItem) is HomeTrendsLandingFragment
                ) "Top"
                else null
            )
            Unit
        }

        1 -> {
            (receiver as ImagePickerBottomSheetDialogFragment)
                .viewModel.input.getLocalImages(null)
            Unit
        }

        3 -> {
            PostImagesAdapter(
                (receiver as PostImageGalleryViewHolder).onClicked
            )
        }

        6 -> {
            val shopFragment = receiver as ShopFragment
            // Method references tie the adapter's click, trigger and visible-banner hooks to the
            // shop fragment.
            HeroBannerAutoTimerAdapter(
                onClick = shopFragment::multiType,
                onTrigger = shopFragment::onItemClickListener2,
                currentVisibleBanner = shopFragment::searchAction
            )
        }

        8 -> {
            @Suppress("UNCHECKED_CAST")
            (receiver as (PaymentAddCreditCardAction) -> Unit)
                .invoke(PaymentAddCreditCardAction.BackClick)
            Unit
        }

        else -> {
            val productDetailFragment = receiver as ProductDetailFragment
            productDetailFragment.productDetailViewModel.input.getPrevEntryPointLv2()
        }
    }
}
