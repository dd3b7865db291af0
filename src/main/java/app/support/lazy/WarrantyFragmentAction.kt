package app.support.lazy

import androidx.activity.ComponentActivity
import com.zalvator.app.databinding.FragmentMyWarrantyBinding
import com.zalvator.app.ui.warranty.MyWarrantyFragment
import com.zalvator.app.util.extensions.gone
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.routable.AppRoutable

/**
 * Either hides the warranty announcement and reloads the list, or opens the cart, depending on [tag].
 */
class WarrantyFragmentAction(
    @JvmField val tag: Int,
    @JvmField val anchor: Any,
    @JvmField val base: Any
) : Function0<Unit?> {
    /**
     * anchor and base change type with tag, so the caller must pair them correctly.
     */
    override fun invoke(): Unit? =
        when (tag) {
            Tag.CLOSE_ANNOUNCE -> {
                (anchor as FragmentMyWarrantyBinding)
                    .announceView
                    .gone()
                (base as MyWarrantyFragment)
                    .run {
                        // The list is cleared after the refresh request so stale rows don't show
                        // while new data loads.
                        warrantyViewModel.refreshProductWarranty(warrantyStatus)
                        adapterLazy.value.setItems(emptyList())
                    }
            }
            else -> {
                // The entry point is set before navigating so the cart screen's analytics record
                // it.
                AnalyticsEventHelper.eventEntryPoint = "Product List Navigation Bar"
                (anchor as AppRoutable).toMyCartV2(
                    activity = base as ComponentActivity
                )
            }
        }

    private object Tag {
        const val CLOSE_ANNOUNCE = 0
    }
}
