package app.callbacks

import android.Manifest
import com.zalvator.app.ui.payment.fail.model.PaymentFailAction
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonVariationSelectBottomSheetFragment
import com.zalvator.app.ui.profile.idea.IdeaBoardFragment
import com.zalvator.app.ui.search.detail.SearchDetailActivity

/** Runs one of several navigation and screen actions on [target], chosen by [selector]. */
class RouteActionLambda(
    val target: Any?,
    val selector: Int
) : () -> Unit {

    /**
     * An unlisted selector treats target as a ProductDetailFragment; other mismatches throw on the
     * cast.
     */
    override fun invoke() {
        when (selector) {
        0 -> (target as ComparisonVariationSelectBottomSheetFragment).dismiss()
        // Kinds 1, 2, 4, 5 and 6 (value-returning adapters and Braze internals) are built by no caller.
        3 -> {
            (target as SearchDetailActivity).run {
                // The legacy storage permission that PhotoPickerDelegate asks for on Android 6-9.
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        7 -> {
            (target as IdeaBoardFragment).ideaBoardViewModel.input.fetchIdeaBoard()
        }

        8 -> {
            (target as (() -> Unit)?)?.invoke()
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
}
