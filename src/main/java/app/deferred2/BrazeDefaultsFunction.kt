/*
 * Returns a value chosen by the kind fixed at construction: kinds 0 to 7 call library helpers or
 * build state, kinds 8 to 10 return Unit, and any other kind calls the in-app message listener
 * helper.
 */
package app.deferred2

import androidx.compose.runtime.mutableStateOf
import com.braze.Braze
import com.braze.push.BrazeNotificationStyleFactory
import com.braze.support.ValidationUtils
import com.braze.ui.actions.UriAction
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener
import com.braze.ui.support.ViewUtils

// Each kind returns a fixed value or message supplier.
class BrazeDefaultsFunction(
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> ViewUtils.h()
        // Each call creates a new Compose state holder starting at false, so no two invocations
        // share one holder.
        1 -> mutableStateOf(false)
        2 -> Braze.v2()
        3 -> com.braze.models.outgoing.d.a()
        4 -> BrazeNotificationStyleFactory.Companion.d()
        5 -> ValidationUtils.h()
        6 -> com.braze.triggers.utils.c_2.c()
        7 -> UriAction.m()
        8 -> Unit
        9 -> Unit
        10 -> Unit
        else -> DefaultInAppMessageViewLifecycleListener.e()
    }
}
