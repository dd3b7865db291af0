/*
 * Runs one of three no-argument actions chosen by tag: hiding the warranty fragment's empty state
 * and refreshing its warranties, or calling one of two Braze static helpers with the stored
 * values. anchor and base change type by branch: a binding and a fragment in the first, a String
 * and a Bundle in the second, and two Strings in the last.
 */
package app.support.lazy

import android.os.Bundle
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazeFirebaseMessagingService
import com.zalvator.app.databinding.FragmentMyWarrantyBinding
import com.zalvator.app.ui.warranty.MyWarrantyFragment
import com.zalvator.app.util.extensions.gone

/**
 * Either hides the warranty empty state and refreshes, or forwards to one of the Braze
 * push helpers, depending on [tag].
 */
class WarrantyRefreshAction(
    @JvmField val tag: Int,
    @JvmField val anchor: Any,
    @JvmField val base: Any
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (tag) {
            Tag.EMPTY_RETRY -> {
                (base as MyWarrantyFragment)
                    .run {
                        (anchor as FragmentMyWarrantyBinding)
                            .viewEmptyState
                            .gone()
                        // Refreshes for whatever warrantyStatus the fragment currently holds.
                        warrantyViewModel.refreshProductWarranty(warrantyStatus)
                    }
            }
            Tag.NOTIFICATION_PAYLOAD -> {
                // base is passed first and anchor second, the reverse of the constructor order.
                BrazeNotificationPayload.g(
                    base as Bundle,
                    anchor as String
                )
            }
            else -> {
                // Any tag other than 0 or 1 lands here, with anchor first and base second, both as
                // String.
                BrazeFirebaseMessagingService.h(
                    anchor as String,
                    base as String
                )
            }
        }

    private object Tag {
        const val EMPTY_RETRY = 0
        const val NOTIFICATION_PAYLOAD = 1
    }
}
