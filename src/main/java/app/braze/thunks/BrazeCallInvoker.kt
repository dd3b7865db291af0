/*
 * Defers one of five calls on two stored values. kind picks the call and casts first and second to
 * the types that call needs, and any kind above 3 uses the notification-utils branch. Kind 2
 * starts a coroutine in first's scope and returns Unit at once, without waiting for it.
 */
package app.braze.thunks

import androidx.compose.material3.BottomSheetScaffoldState
import com.braze.Braze
import com.braze.configuration.CachedConfigurationProvider
import com.braze.models.IBrazeLocation
import com.braze.push.BrazeNotificationUtils
import com.zalvator.app.ui.review.detail.SheetVisibilityToggleCopy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BrazeCallInvoker(val kind: Int, val first: Any, val second: Any) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> Braze.F0(first as IBrazeLocation, second as Braze)
        1 -> Braze.T(second as Braze, first as String)
        2 -> {
            (first as CoroutineScope).launch(block = SheetVisibilityToggleCopy((second as BottomSheetScaffoldState), null))
            Unit
        }
        3 -> CachedConfigurationProvider.b(second, first as String)
        else -> BrazeNotificationUtils.W(first as String, second as String)
    }
}
