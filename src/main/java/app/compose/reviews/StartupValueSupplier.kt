/*
 * Returns one value picked by kind at construction. Kind 0 gives a new false Compose state, kinds
 * 1 to 7 and any unlisted kind give the result of a call on a Braze class, kinds 8 to 10 give
 * Unit, and kind 11 gives the RegularSelectionCard value.
 */
package app.compose.reviews

import androidx.compose.runtime.mutableStateOf
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.push.NotificationTrampolineActivity
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener
import com.zalvator.designsystem.compose.selectioncard.model.RegularSelectionCard

/** Supplies one of several values, chosen by [kind]. */
class StartupValueSupplier(
    private val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? = when (this.kind) {
      // Each call creates a new state, so a caller that needs one shared flag must keep the
      // instance it gets back.
      0 -> mutableStateOf(false)
      1 -> Braze.Z1()
      2 -> BrazeActivityLifecycleCallbackListener.Companion.a()
      3 -> com.braze.dispatch.f.h()
      4 -> com.braze.events.a_2.l()
      5 -> NotificationTrampolineActivity.b()
      6 -> com.braze.requests.b_2.d()
      7 -> DefaultInAppMessageViewWrapper.o()
      8 -> Unit
      9 -> Unit
      10 -> Unit
      11 -> RegularSelectionCard
      else -> DefaultInAppMessageViewLifecycleListener.g()
    }
}
