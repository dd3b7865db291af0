/*
 * Routes one callback shape to many unrelated screen actions. The constructor fixes a receiver and
 * an integer kind, and each invoke call casts both receiver and argument to the types of the
 * branch that kind selects. Most branches act on the receiver for side effects and return Unit,
 * but kind 6 returns whatever the mapped properties function returns. A receiver or argument of
 * the wrong type fails at the cast, not at construction.
 */
package app.ui.callbacks2

import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.google.firebase.analytics.ParametersBuilder
import com.zalvator.app.ui.checkout.tax.TaxInvoiceBottomSheetDialogFragment
import com.zalvator.app.ui.filter.FilterSideSheetDialogFragment
import com.zalvator.app.ui.loyalty.reward.LoyaltyRewardDetailActivity
import com.zalvator.app.ui.media.image.preview.PreviewImageCarouselActivity
import com.zalvator.app.ui.product.category.ProductListingCategoryViewModel
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.hashtag.ProfileFollowingHashtagActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.util.extensions.isHttpScheme
import com.zalvator.app.util.extensions.isLineUrl
import com.zalvator.app.util.extensions.openToExternalBrowser
import com.zalvator.app.util.extensions.toSafeUri
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.model.model.cart.analytics.RemoveFromCartProperties

/**
 * One shared Function1 for many screens; kind picks the branch, and receiver must be the type
 * that branch casts to, or the cast throws ClassCastException.
 */
class ActionCallback2(
    val receiver: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Kinds are matched exactly; any value not listed, such as 0 or 5, falls to the else branch
     * and needs a ProductDetailFragment receiver.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        1 -> {
            val url = arg as String
            with(LoyaltyRewardDetailActivity) {
                val activity = receiver as LoyaltyRewardDetailActivity
                // Opens the URL in the in-app web view through the activity's own router, with the
                // activity as context.
                activity.routable.toInAppWebView(activity, url)
            }
            Unit
        }
        2 -> {
            val size = arg as IntSize
            // Keeps the measured tooltip size in its state.
            (receiver as MutableState<IntSize>).value = size
            Unit
        }
        3 -> {
            val uri = arg as Uri
            with(PreviewImageCarouselActivity) {
                val activity = receiver as PreviewImageCarouselActivity
                // Hides the loading view before showing the saved-image snackbar.
                activity.dismissLoadingView()
                val message = activity.getString(com.zalvator.di.R.string.pdp_image_saved_to_your_device)
                activity.snackbarPositive(message)
            }
            Unit
        }
        4 -> {
            val value = arg as NavArgumentBuilder
            // The argument is always typed as Boolean; a null receiver leaves it with no default
            // value, while true or false becomes the default.
            value.type = NavType.BoolType
            (receiver as Boolean?)?.let { value.defaultValue = it }
            Unit
        }
        // Hands the ParametersBuilder to the function produced by mapToProperties and returns that
        // call's result rather than Unit.
        6 -> (receiver as RemoveFromCartProperties).mapToProperties().invoke(arg as ParametersBuilder)
        7 -> {
            // The tax ID error view is the inverse of arg: false shows it, and true hides it.
            val visible = arg as Boolean
            with(TaxInvoiceBottomSheetDialogFragment) {
                (receiver as TaxInvoiceBottomSheetDialogFragment).binding.tvErrorCIDOfTax.visibility =
                    if (!visible) View.VISIBLE else View.GONE
            }
            Unit
        }
        8 -> {
            val showEmpty = arg as Boolean
            with(ProfileFollowingHashtagActivity) {
                val activity = receiver as ProfileFollowingHashtagActivity
                // True swaps in the login-required adapter and loads nothing; false restores the
                // content adapter first, then shows loading and asks the view model for hashtags.
                if (showEmpty) {
                    activity.binding.rvList.adapter = activity.loginRequireAdapter
                } else {
                    activity.binding.rvList.adapter = activity.concatAdapter
                    activity.showLoadingView()
                    activity.viewModel.input.fetchProfileHashtag()
                }
            }
            Unit
        }
        9 -> {
            arg as Unit
            with(ShopFragment) {
                val fragment = receiver as ShopFragment
                // Resets the view before fetching again; arg must be Unit or the cast throws.
                fragment.resetView()
                fragment.fetchData()
            }
            Unit
        }
        10 -> {
            // True shows the progress bar and false hides it; when binding or pbLoading is null
            // the assignment is skipped.
            val visible = arg as Boolean?
            (receiver as FilterSideSheetDialogFragment).binding?.pbLoading?.visibility =
                if (visible!!) View.VISIBLE else View.GONE
            Unit
        }
        11 -> {
            // The list is passed unchanged to the view model's filter input.
            val filters = arg as List<Nothing>
            (receiver as ProductListingCategoryViewModel).input.updateFilters(filters)
            Unit
        }
        else -> {
            val url = arg as String
            with(ProductDetailFragment) {
                val uri = url.toSafeUri()
                val fragment = receiver as ProductDetailFragment
                // isLineUrl is checked first, so a URL matching it goes to openLinkExternal even
                // if it would also pass isHttpScheme; other URLs passing isHttpScheme open in the
                // external browser, and when toSafeUri yields null neither branch runs.
                when {
                    uri?.isLineUrl() == true -> fragment.appRoutable.openLinkExternal(fragment.fragmentActivity, url)
                    url.toSafeUri()?.isHttpScheme() == true -> url.toSafeUri()?.let { fragment.requireActivity().openToExternalBrowser(it) }
                }
            }
            Unit
        }
    }
}
