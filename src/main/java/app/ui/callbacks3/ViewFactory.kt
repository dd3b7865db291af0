/*
 * Zero-argument function whose result is chosen by kind on each invoke, casting the stored target
 * to the type that branch expects. Branches build a new adapter or pager wired to the target's
 * members, pass the target to a Braze static call and return its result, return a view's Context,
 * or reset a state flag. Target and kind are fixed at construction, so one instance always takes
 * the same branch.
 */
package app.ui.callbacks3

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.models.Banner
import com.zalvator.app.ui.base.BaseViewPager
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointActivity
import com.zalvator.app.ui.chat.window.viewholder.MeWidgetMessageViewHolder
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.foryou.adapter.AfterSalesServicesSectionAdapter
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.adapter.SellerSectionAdapter

class ViewFactory(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> with(target as ForYouFragmentV2) {
            AfterSalesServicesSectionAdapter(::onAfterSaleServiceItemClicked)
        }
        1 -> BrazeActivityLifecycleCallbackListener.e(target as Activity)
        2 -> com.braze.dispatch.f.c(target as com.braze.dispatch.f)
        3 -> com.braze.events.a_2.a(target as com.braze.events.e_2)
        4 -> with(target as ChatEntryPointActivity) {
            BaseViewPager(supportFragmentManager, lifecycle)
        }
        5 -> com.braze.managers.h_2.d(target as Banner)
        6 -> com.braze.managers.s0_2.a(target as com.braze.events.internal.t_2)
        // Returns the Context of the view holder's bound root view.
        7 -> (target as MeWidgetMessageViewHolder)
            .binding
            .root
            .context
        // Writes false to the state and returns Unit instead of a built value.
        8 -> {
            (target as MutableState<Boolean>).value = false
            Unit
        }
        else -> with(target as ProductDetailFragment) {
            SellerSectionAdapter(
                onMultiActionClick = ::onSellerSectionMultiActionClicked,
                onItemRecommendedSellerProductClick = ::onItemRecommendedSellerProductClicked,
            )
        }
    }
}
