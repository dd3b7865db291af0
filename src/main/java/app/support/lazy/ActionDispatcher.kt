package app.support.lazy

import androidx.compose.runtime.MutableState
import androidx.recyclerview.widget.ConcatAdapter
import app.compose.skeleton.ScopeParameterHelpers
import app.ui.callbacks3.EventCallback
import app.ui.handlers2.ClickActionFunction
import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.common.adapter.AnchorAdapter
import com.zalvator.app.ui.idea.post.adapter.sorting.SimilarProductSortingAdapter
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.search.image.bottomsheet.SearchByImageBottomSheetFragment
import kotlin.jvm.internal.Ref

/** Shared no-argument callback; [id] selects which action runs on [owner]. */
class ActionDispatcher(private val owner: Any, private val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Each id expects its own owner type, and a mismatched owner fails the cast with
        // ClassCastException. Ids 0, 5, 6 and 12 run only for their side effect.
        // Ids 1, 3 and 7 to 11 (SDK internals and adapters that nothing builds here) were dropped.
        when (id) {
            // Sets a shared flag that the code capturing the Ref can read later.
            0 -> (owner as Ref.BooleanRef).element = true
            2 -> {
                val config = ScopeParameterHelpers.PlayerErrorEvent.buildIsolatedConfig("build(...)", false)
                // The adapter is created with an isolated config, so its view types are not pooled
                // with other adapters in the ConcatAdapter.
                return ConcatAdapter(config, (owner as ProductListingFragment).filterTabBarAdapter)
            }
            4 -> return SimilarProductSortingAdapter(EventCallback(owner as SearchByImageBottomSheetFragment, 4))
            5 -> (owner as Function0<*>).invoke()
            6 -> (owner as CheckoutComposeActivity).onBackPressedDispatcher.onBackPressed()
            12 -> (owner as MutableState<Boolean>).value = false
            // Returns the list size as an Int boxed in Any.
            13 -> return (owner as List<*>).size
            else -> return AnchorAdapter(ClickActionFunction(owner as ProductDetailActivity, 2))
        }
        // Side-effect branches end here and return Unit, so callers get a non-null result from
        // every id.
        return Unit
    }
}
