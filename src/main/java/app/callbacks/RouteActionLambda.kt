package app.callbacks

import android.app.Activity
import app.listing.ListingActionLambda
import com.braze.Braze
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.payment.fail.model.PaymentFailAction
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonVariationSelectBottomSheetFragment
import com.zalvator.app.ui.product.listing.adapter.ProductTypeFilterAdapter
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.profile.idea.IdeaBoardFragment
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.di.R
import org.json.JSONObject

/** Runs one of several navigation and screen actions on [target], chosen by [selector]. */
class RouteActionLambda(
    val target: Any?,
    val selector: Int
) : () -> Any {

    /**
     * An unlisted selector treats target as a ProductDetailFragment; other mismatches throw on the
     * cast.
     */
    override fun invoke() = when (selector) {
        0 -> (target as ComparisonVariationSelectBottomSheetFragment).dismiss()
        1 -> {
            (target as ForYouFragment).run {
                val context = requireContext()
                val emptySpaceSize = resources.getDimension(R.dimen.space_5).toInt()
                EmptySpaceAdapter(context, emptySpaceSize).also {
                    it.show(false)
                }
            }
        }

        2 -> Braze.l2(target as Braze)
        3 -> {
            (target as SearchDetailActivity).run {
                val permissionList =
                    searchResultAdapter.value.legacyPermissions
                permissionLauncher.launch(permissionList)
            }
        }

        4 -> {
            (target as ProductListingFragment).run {
                // The filter callback holds this fragment, so the adapter keeps the fragment
                // reachable.
                ProductTypeFilterAdapter(ListingActionLambda(this, 2))
            }
        }

        5 -> com.braze.managers.m_2.b(target as Activity)
        6 -> com.braze.triggers.actions.f.a(target as JSONObject)
        7 -> {
            (target as IdeaBoardFragment).ideaBoardViewModel.input.fetchIdeaBoard()
        }

        8 -> {
            (target as (() -> Unit)?)?.invoke()
            Unit
        }
        // The target is invoked with ContactSupport, always this one action.
        9 -> (target as (PaymentFailAction) -> Unit).invoke(PaymentFailAction.ContactSupport)
        else -> {
            (target as ProductDetailFragment).run {
                // Navigation happens only when address, product and shipping model are all
                // non-null; otherwise nothing happens, and the later non-null assertions rely on
                // this check.
                if (shippingAddress != null && product != null && shippingModel != null) {
                    appRoutable.toProductShipping(
                        fragmentActivity,
                        product!!,
                        shippingAddress!!,
                        shippingModel!!
                    )
                }
            }
        }
    }
}
