package app.deferred3

import androidx.compose.runtime.MutableState
import app.shop.callbacks.PopularProductsScrollHandler
import androidx.fragment.app.Fragment
import com.zalvator.app.ui.base.BaseViewPager
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter
import com.zalvator.app.ui.filter.FilterDelegate
import com.zalvator.app.ui.product.listing.adapter.ProductListingSmallAdapter
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.shop.ShopFragment

/**
 * Each instance wraps one action picked by i; d must be the type that branch casts to, or invoke
 * throws ClassCastException. Kind 0 has no branch of its own and takes the last one.
 */
class DispatchingAction0(private val d: Any, private val i: Int) : Function0<Any?> {

    /**
     * Written as a property so reading it shows the sheet; each read creates a new fragment and
     * calls onFilterClicked again.
     */
    private val FilterDelegate.showFilterSheet: Unit
        get() {
            val fragment = getFilterFragment.invoke()
            val tag = "FilterSideSheetDialogFragment"
            fragment.show(fragmentManager, tag)
            // Runs after show() is requested, so the callback fires once the dialog is queued.
            onFilterClicked.invoke()
        }

    override fun invoke(): Any? {
        return when (i) {

            1 -> {
                val t = this.d as CheckoutViewModel
                t.input.retryFetchQuotation()
            }

            2 -> {
                val t = this.d as ProfileFragment
                BaseViewPager<Fragment>(t.childFragmentManager, t.lifecycle)
            }

            3 -> {
                val t = this.d as ShopFragment
                // Assumes the lazy footer adapter holds a ProductListingSmallAdapter; any other
                // type fails the cast.
                val adapter = t.footerAdapter.value as ProductListingSmallAdapter
                val size = com.zalvator.di.R.dimen.space_1_5
                val padding = t.resources.getDimension(size).toInt()
                val layout = com.zalvator.app.R.layout.view_idea_board_detail_skeleton
                val handler = PopularProductsScrollHandler(t)
                HorizontalWrapperAdapter(adapter, padding, layout, onScrollIndex = { manager, first, last -> manager?.let { handler(it, first, last) } })
            }

            4 -> {
                val t = this.d as MutableState<Boolean>
                t.value = false
            }

            else -> {
                val t = this.d as FilterDelegate
                t.showFilterSheet
            }
        }
    }
}
