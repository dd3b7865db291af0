/*
 * Implements five callback interfaces on one object, and each method casts the same target to the
 * type it needs. So an instance only works for the callback whose cast fits its target. Throttling
 * state for reselection lives in the shared Constants.checkLastTime.
 */
package app.callbacks3

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import com.braze.BrazeUser
import com.braze.events.IValueCallback
import com.braze.ui.UserJavascriptInterfaceBase
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.navigation.NavigationBarView
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.util.Constants
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R

class CallbackAdapter(val target: Any?) :
    NavigationBarView.OnItemReselectedListener, FragmentResultListener,
    ListenerSet.Event<Player.Listener>, IValueCallback<BrazeUser>, ActivityResultCallback<ActivityResult> {
    /**
     * Hands the target, which must be a MediaMetadata, to each player listener that this event is
     * sent to.
     */
    override fun invoke(p1: Player.Listener) = p1.onMediaMetadataChanged(target as MediaMetadata)

    override fun onActivityResult(it: ActivityResult) {
        // Only an OK result shows the snackbar. A detached fragment has a null activity, so
        // nothing is shown.
        if (it.resultCode == Activity.RESULT_OK) {
            val frag = target as ProductDetailFragment
            frag.activity?.snackbarPositive(frag.getString(R.string.common_link_copied))
        }
    }

    /**
     * The target must be a function taking the request key and the result bundle.
     */
    override fun onFragmentResult(p0: String, p1: Bundle) =
        (target as (key: String, bundle: Bundle) -> Unit)(p0, p1)

    override fun onNavigationItemReselected(item: MenuItem) {
        val currentTime = SystemClock.elapsedRealtime()
        // A reselection within 3000 ms of the last accepted one is dropped. For example, if the
        // last one was at 10000, a tap at 12500 is dropped and one at 13001 reloads.
        if (currentTime - Constants.checkLastTime > 3000L) {
            Constants.checkLastTime = SystemClock.elapsedRealtime()
            (target as MainActivity).mainPageViewModel.input.setForceReloadFragment(item.itemId)
        }
    }

    override fun onSuccess(p0: BrazeUser) {
        UserJavascriptInterfaceBase.Companion.a(target as (BrazeUser) -> Unit, p0)
    }
}
