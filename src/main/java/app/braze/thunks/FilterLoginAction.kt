/*
 * Wraps a captured target and a kind number as a no-argument function. On each call it casts
 * target to the type that kind expects and runs one step on it. Kinds 0 to 4 hand target to a
 * single call and return that call's result. Kinds 1 and 5 return Unit after a side effect, and
 * kind 6 returns a newly built FilterDelegate. A target of the wrong type throws
 * ClassCastException, and any kind outside 0 to 6 takes the ProductDetailFragment branch.
 */
package app.braze.thunks

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.ui.callbacks.FilterActionCallback
import app.ui.callbacks.UiActionHandler
import com.braze.Braze
import com.braze.ui.actions.UriAction
import com.zalvator.app.ui.filter.FilterActivity
import com.zalvator.app.ui.filter.FilterDelegate
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.di.R
import app.ui.callbacks3.UiEventHandler2
import org.json.JSONObject

// Runs one of several small actions on the captured target, picked by kind.
class FilterLoginAction(val target: Any?, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> Braze.x1(target as Braze)
        1 -> with(target as HomeTrendsLandingFragment) {
            appRoutable.toAuth(requireActivity(), false, resultLoginLauncher)
            // Returns Unit instead of the result of toAuth, so the value of invoke does not depend
            // on the routing call.
            Unit
        }
        2 -> com.braze.storage.p_2.e(target as String)
        3 -> com.braze.triggers.utils.c_2.a(target as JSONObject)
        4 -> UriAction.i(target as Uri)
        5 -> {
            val state = target as MutableState<Boolean>
            // Reads and then writes the same state, so each call flips it, and two calls restore
            // the starting value.
            state.value = !state.value
            Unit
        }
        6 -> with(target as FilterActivity) {
            // A new FilterDelegate is built on every call, with the activity filling several
            // constructor roles and three freshly built handlers.
            FilterDelegate(
                this,
                supportFragmentManager,
                FilterActivityAction(this, 7),
                this,
                this,
                this,
                uiEventHandler2 = UiEventHandler2(this, 12),
                categoryCallback = FilterActionCallback(this, 5),
                callback = UiActionHandler(this, 10)
            )
        }
        else -> (target as ProductDetailFragment).createSpaceAdapter(R.dimen.default_button)
    }
}
