/*
 * Runs one deferred action for a screen or callback, chosen by kind from the set 1, 3, 4, 7 and 8.
 * Any other kind reads the ads tracking model from the product detail fragment's arguments and
 * returns null when there are none. The action branches return Unit. Kind 8 and the fallback
 * return values instead.
 */
package app.braze.thunks

import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.app.ui.filter.FilterActivity
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.edit.ProfileEditActivity
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.model.model.product.analytics.ProductAdsAnalyticModel

class FragmentActionInvoker(val receiver: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // run makes the fragment the receiver, so appRoutable and requireActivity resolve on it.
        // requireActivity throws if the fragment is not attached.
        1 -> (receiver as HomeTrendsLandingFragment).run {
            appRoutable.toIdeaVideoListing(requireActivity())
            Unit
        }
        3 -> {
            (receiver as Function1<Any, Unit>)(CheckoutActions.RemoveTaxInvoice)
            Unit
        }
        4 -> {
            val activity = receiver as ProfileEditActivity
            // Reading photoPickerDelegate creates the lazy delegate on first access, before the
            // permission request starts.
            val legacyPermissions = activity.photoPickerDelegate.legacyPermissions
            activity.permissionLauncher.launch(legacyPermissions)
            Unit
        }
        7 -> {
            (receiver as Function0<*>).invoke()
            Unit
        }
        // The star projection allows any FilterActivity to be cast here, whatever its type
        // argument.
        8 -> (receiver as FilterActivity<*>).filterDelegate.filterTabBarAdapter
        else -> (receiver as ProductDetailFragment).arguments?.getParcelableCompat("ADS_TRACKING_MODEL", ProductAdsAnalyticModel::class.java)
    }
}
