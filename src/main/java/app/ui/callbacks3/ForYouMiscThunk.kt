/*
 * Bundles nine zero-argument callbacks into one Function0 class: each instance holds a receiver
 * object and a case index, and invoke() casts the receiver to the type that case expects, runs
 * that case's body and returns its result. The caller must pair each index with a receiver of the
 * matching type, because a mismatch fails with ClassCastException only when invoke() runs, not at
 * construction. Cases build UI adapters, return a context, route to another screen, or forward to
 * a library call. Any index outside 0 to 7, negative ones included, falls to the last branch.
 */
package app.ui.callbacks3

import com.braze.BrazeUser
import com.braze.enums.NotificationSubscriptionType
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.idea.landing.post.IdeaPostLandingActivity
import com.zalvator.app.ui.idea.post.bottomsheet.SimilarProductBottomSheetDialogFragment
import com.zalvator.app.ui.notification.detail.viewholder.OrderNotificationViewHolder
import com.zalvator.app.ui.payment.compose.verification.model.PaymentVerificationAction
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.adapter.PriceSectionAdapter
import com.zalvator.app.ui.product.listing.adapter.ProductListingPlainAdapter
import com.zalvator.model.model.search.SearchFromType
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.di.R
import app.idea.product.SimilarProductClickHandler

// grouped 9 invoke() thunks
class ForYouMiscThunk(
    val target: Any,
    val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val f = target as ForYouFragmentV2
            // requireContext() throws IllegalStateException when the fragment is not attached, so
            // this case must run only while the fragment is attached.
            val colorRes = f.requireContext().getColorResource(R.color.grayscale_dark_300)
            val spanOff = f.resources.getDimensionPixelOffset(R.dimen.space_1_5)
            val adapter =
                TitleAdapter(
                    textAppearanceRes = R.style.TextAppearance_ZalvaTor_Heading4,
                    textColor = colorRes,
                    paddingStart = spanOff,
                    defaultTextRes = R.string.shop_tab_recommended_for_you_title,
                )
            // The title adapter is returned hidden, so nothing renders until its show flag is set
            // to true.
            adapter.show = false
            adapter
        }

        1 -> BrazeUser.F(target as NotificationSubscriptionType)

        2 -> com.braze.managers.i0_2.a(target as com.braze.models.push.a_2)

        3 -> {
            val activity = target as IdeaPostLandingActivity
            // The value returned by toSearchDetail becomes the result of invoke(), and the search
            // is tagged as coming from the shop tab.
            activity.routable.toSearchDetail(activity, searchFromType = SearchFromType.SHOP_TAB)
        }

        // Returns the context of the view holder's bound root view, so this case needs the
        // holder's binding to be set.
        4 -> (target as OrderNotificationViewHolder).binding.root.context

        5 -> {
            val fragment = target as SimilarProductBottomSheetDialogFragment
            // Product clicks in this list go through a SimilarProductClickHandler bound to this
            // bottom sheet.
            ProductListingPlainAdapter(
                productClickHandler = SimilarProductClickHandler(fragment),
            )
        }

        6 -> com.braze.triggers.managers.f.d(target as com.braze.triggers.actions.a_2)

        // The cast checks only that target is a one-argument function, because generic parameter
        // types are erased, and the function is then called with the Back action.
        7 -> (target as (PaymentVerificationAction) -> Unit)(PaymentVerificationAction.Back)

        else -> {
            val fragment = target as ProductDetailFragment
            // Each callback reads the fragment only when it fires, but isGuestMode is read once
            // here, so a later change does not reach this adapter; isSingleProduct is fixed to
            // true.
            PriceSectionAdapter(
                openShopifyUrl = { fragment.openShopifyUrl() },
                function = { country -> fragment.updateCountry(country) },
                changePre3dTrialState = { state -> fragment.changePre3dTrialState(state) },
                function1 = { page -> fragment.changePage(page) },
                handleCtaCallback = { data -> fragment.handleCtaCallback(data) },
                isGuestMode = fragment.getMainPageViewModel().input.isGuestMode,
                isSingleProduct = true,
            )
        }
    }
}
