package app.support.lazy

import androidx.compose.runtime.MutableState
import androidx.recyclerview.widget.ConcatAdapter
import app.compose.previews.PopUpConsentFunction
import app.compose.skeleton.ScopeParameterHelpers
import app.consent.state.ConsentToggleCallback
import app.ui.callbacks2.TestTagListCallback
import app.ui.callbacks3.ActionCallback
import app.ui.callbacks3.EventCallback
import app.ui.callbacks3.ResultHandler
import app.ui.handlers2.ClickActionFunction
import com.braze.push.BrazeFirebaseMessagingService
import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModelImpl
import com.zalvator.app.ui.common.adapter.AnchorAdapter
import com.zalvator.app.ui.common.consent.adapter.ConsentCheckboxAdapter
import com.zalvator.app.ui.common.consent.dialog.ConsentDialog
import com.zalvator.app.ui.idea.post.adapter.sorting.SimilarProductSortingAdapter
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.profile.recent.ProfileRecentViewActivity
import com.zalvator.app.ui.profile.recent.adapter.RecentlyAnchorAdapter
import com.zalvator.app.ui.search.image.bottomsheet.SearchByImageBottomSheetFragment
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.service.adapter.ServicePopularAdapter
import kotlin.jvm.internal.Ref

/** Shared no-argument callback; [id] selects which action runs on [owner]. */
class ActionDispatcher(private val owner: Any, private val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Each id expects its own owner type, and a mismatched owner fails the cast with
        // ClassCastException. Ids 0, 5, 6, 8 and 12 run only for their side effect.
        when (id) {
            // Sets a shared flag that the code capturing the Ref can read later.
            0 -> (owner as Ref.BooleanRef).element = true
            1 -> return com.braze.communication.f.a(owner as ArrayList<*>)
            2 -> {
                val config = ScopeParameterHelpers.PlayerErrorEvent.buildIsolatedConfig("build(...)", false)
                // The adapter is created with an isolated config, so its view types are not pooled
                // with other adapters in the ConcatAdapter.
                return ConcatAdapter(config, (owner as ProductListingFragment).filterTabBarAdapter)
            }
            3 -> return com.braze.managers.f.b(owner as com.braze.managers.d)
            4 -> return SimilarProductSortingAdapter(EventCallback(owner as SearchByImageBottomSheetFragment, 4))
            5 -> (owner as Function0<*>).invoke()
            6 -> (owner as CheckoutComposeActivity).onBackPressedDispatcher.onBackPressed()
            7 -> return BrazeFirebaseMessagingService.e(owner as String)
            // The history state is replaced atomically through update rather than by a read
            // followed by a write.
            8 -> (owner as CheckoutViewModelImpl).uiStateHistory.update { TestTagListCallback(2).invoke(it) }
            9 -> return ServicePopularAdapter(ActionCallback(owner as ServiceInstallerFragment, 6))
            10 -> return ConsentCheckboxAdapter(PopUpConsentFunction(2), ConsentToggleCallback((owner as ConsentDialog)))
            11 -> return RecentlyAnchorAdapter(ResultHandler(owner as ProfileRecentViewActivity, 6))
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
