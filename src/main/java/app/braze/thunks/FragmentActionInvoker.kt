package app.braze.thunks

import android.content.pm.ResolveInfo
import com.braze.Braze
import com.braze.dispatch.h_2
import com.braze.models.i_2
import com.braze.triggers.actions.a_2
import com.braze.triggers.managers.b_2
import com.braze.ui.actions.UriAction
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.app.ui.filter.FilterActivity
import com.zalvator.app.ui.filter.FilterDelegate
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.edit.ProfileEditActivity
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.model.model.product.analytics.ProductAdsAnalyticModel

/**
 * Branches that only cause side effects return Unit, while the others may return null, hence Any?.
 */
class FragmentActionInvoker(val receiver: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> Braze.z(receiver as Braze)
        1 -> (receiver as HomeTrendsLandingFragment).run {
            appRoutable.toIdeaVideoListing(requireActivity())
            Unit
        }
        2 -> h_2.a(receiver as i_2)
        3 -> {
            (receiver as Function1<Any, Unit>)(CheckoutActions.RemoveTaxInvoice)
            Unit
        }
        4 -> {
            val activity = receiver as ProfileEditActivity
            // Reading photoPickerDelegate.value creates the delegate on first access if it is
            // lazy, before the permission request starts.
            val legacyPermissions = activity.photoPickerDelegate.value.legacyPermissions
            activity.permissionLauncher.launch(legacyPermissions)
            Unit
        }
        5 -> b_2.b(receiver as a_2)
        6 -> UriAction.d(receiver as ResolveInfo)
        7 -> {
            (receiver as Function0<*>).invoke()
            Unit
        }
        // A filterDelegate that is not a FilterDelegate throws here rather than returning null.
        8 -> ((receiver as FilterActivity).filterDelegate.value as FilterDelegate).getFilterTabBarAdapter()
        else -> (receiver as ProductDetailFragment).arguments?.getParcelableCompat("ADS_TRACKING_MODEL", ProductAdsAnalyticModel::class.java)
    }
}
