/*
 * Implements four callbacks on one object whose delegate is cast per method. Interpolation expects
 * a String easing name and the player event expects an a0. The address result expects a
 * ProductDetailFragment and tab configuration expects a ProfileFragment. A delegate of the wrong
 * type for the invoked interface throws ClassCastException.
 */
package app.profile

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import com.google.android.exoplayer2.O
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.a0
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.model.model.address.AddressModel

// Shared callback; the type of delegate depends on which interface is being invoked
class ProfileTabAddressCallback(val delegate: Any) :
    TabLayoutMediator.TabConfigurationStrategy,
    Interpolator,
    ListenerSet.Event<Player.Listener>,
    ActivityResultCallback<ActivityResult> {
    override fun getInterpolation(value: Float): Float {
        // The input fraction is widened to Double for Easing and the eased value is narrowed back
        // to Float.
        return Easing.getInterpolator(delegate as String).get(value.toDouble()).toFloat()
    }

    override fun invoke(listener: Player.Listener) {
        // Passes the value of O.j applied to the delegate to each listener's onIsPlayingChanged.
        listener.onIsPlayingChanged(O.j(delegate as a0))
    }

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                // Nothing happens unless the result is OK, carries data and holds an AddressModel
                // under "ADDRESS_BUNDLE".
                val address = data.getParcelableExtra<AddressModel>("ADDRESS_BUNDLE")
                if (address != null) {
                    val fragment = delegate as ProductDetailFragment
                    // The fragment field is set first, then the view model is updated, then
                    // onAddressUpdated runs.
                    fragment.selectedAddress = address
                    fragment.getProductDetailViewModel().updateAddress(address)
                    fragment.onAddressUpdated()
                }
            }
        }
    }

    override fun onConfigureTab(
        tab: TabLayout.Tab,
        i: Int
    ) {
        // The tab at position i takes the i-th entry of tabTitles. A null value or a list shorter
        // than the tab count throws here.
        tab.text = ((delegate as ProfileFragment).tabTitles.value as List<*>)[i] as CharSequence
    }
}
