/*
 * Builds a value on demand from one owner object and picks the builder by id. The builders produce
 * adapters, a view binding with its click handler, parsed cache directives, and results of library
 * helper calls. Id 0 only sets a flag and yields Unit.
 */
package app.support.lazy

import android.content.Intent
import androidx.recyclerview.widget.ConcatAdapter
import app.blueprint.callbacks.ScreenEventCallback
import app.compose.skeleton.ScopeParameterHelpers
import clicks.MediaMenuClickListener
import coil.network.CacheResponse
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.push.BrazeNotificationUtils
import com.zalvator.app.databinding.ViewGuideAffiliateShareLinkBinding
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.order.detail.adapter.OrderNumberAdapter
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.search.image.bottomsheet.SearchByImageBottomSheetFragment
import kotlin.jvm.internal.Ref
import okhttp3.CacheControl

/** Shared no-argument factory; [id] selects which value is built from [owner]. */
class ViewDispatcher(private val owner: Any, private val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Each id casts owner to its own type, and a mismatched owner throws ClassCastException.
        // Every id outside 0 to 7 falls to the binding branch.
        when (id) {
            0 -> (owner as Ref.BooleanRef).element = true
            1 -> return com.braze.managers.g_2.b(owner as List<*>)
            2 -> {
                val config = ScopeParameterHelpers.PlayerErrorEvent.buildIsolatedConfig("build(...)", false)
                // After the first cast, owner is smart-cast. Reading both lazy values forces their
                // adapters to be created before they are concatenated.
                return ConcatAdapter(config, (owner as SearchByImageBottomSheetFragment).sortingAdapterLazy.value, owner.productListingAdapterLazy.value)
            }
            3 -> return BrazeFirebaseMessagingService.b(owner as String)
            4 -> return BrazeNotificationUtils.U(owner as Intent)
            5 -> return OrderNumberAdapter(ScreenEventCallback(owner as MyOrderDetailFragment, 3))
            6 -> return com.braze.storage.b_2.a(owner as com.braze.storage.b_2)
            // CacheControl.parse reads the cache directives out of those headers.
            7 -> return CacheControl.parse((owner as CacheResponse).f)
            else -> return ViewGuideAffiliateShareLinkBinding.inflate((owner as ProductDetailActivity).layoutInflater).apply {
                // owner is already smart-cast to ProductDetailActivity here, so the accept
                // button's listener receives the activity itself.
                btnAccept.setOnClickListener(MediaMenuClickListener(owner, 2))
            }
        }
        // Only id 0 reaches here, returning Unit after setting the flag.
        return Unit
    }
}
