package app.support.lazy

import androidx.activity.ComponentActivity
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.routable.AppRoutable

/**
 * Opens the cart (kind 1). The warranty-announcement kind (0) went: nothing builds it and
 * MyWarrantyFragment holds that body with its own private view model and adapter.
 */
class WarrantyFragmentAction(
    @JvmField val tag: Int,
    @JvmField val anchor: Any,
    @JvmField val base: Any
) : Function0<Unit> {
    /**
     * anchor and base change type with tag, so the caller must pair them correctly.
     */
    override fun invoke(): Unit =
        when (tag) {
            else -> {
                // The entry point is set before navigating so the cart screen's analytics record
                // it.
                AnalyticsEventHelper.eventEntryPoint = "Product List Navigation Bar"
                (anchor as AppRoutable).toMyCartV2(
                    activity = base as ComponentActivity
                )
            }
        }
}
