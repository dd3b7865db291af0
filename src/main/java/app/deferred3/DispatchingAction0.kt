/*
 * Runs one of several unrelated UI actions, chosen by kind, against one target object.
 */
package app.deferred3

import androidx.compose.runtime.MutableState
import app.shop.callbacks.PopularProductsScrollHandler
import androidx.fragment.app.Fragment
import com.zalvator.app.ui.base.BaseViewPager
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter
import com.zalvator.app.ui.filter.FilterDelegate
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.shop.ShopFragment

/**
 * Each instance wraps one action picked by kind; target must be the type that branch casts to, or
 * invoke throws ClassCastException. Kind 0 has no branch of its own and takes the last one.
 */
class DispatchingAction0(private val target: Any, private val kind: Int) : Function0<Any?> {

    /**
     * A getter with side effects: each read builds the filter fragment, shows it under a fixed
     * tag, then calls onFilterClicked.
     */
    private val FilterDelegate.showFilterSheet: Unit
        get() {
            val fragment = getFilterFragment.invoke()
            val tag = "FilterSideSheetDialogFragment"
            fragment.show(fragmentManager, tag)
            onFilterClicked.invoke()
        }

    override fun invoke(): Any? {
        return when (kind) {

            1 -> {
                val viewModel = this.target as CheckoutViewModel
                // Kind 1 asks the checkout view model to fetch the quotation again.
                viewModel.input.retryFetchQuotation()
            }

            2 -> {
                val fragment = this.target as ProfileFragment
                // Kind 2 returns a new pager that uses the profile fragment's child fragment
                // manager and lifecycle.
                BaseViewPager<Fragment>(fragment.childFragmentManager, fragment.lifecycle)
            }

            3 -> {
                val fragment = this.target as ShopFragment
                val adapter = fragment.footerAdapter.value
                val size = com.zalvator.di.R.dimen.space_1_5
                // getDimension gives pixels as a Float, and toInt drops the fraction, so 12.6
                // becomes 12.
                val padding = fragment.resources.getDimension(size).toInt()
                val layout = com.zalvator.app.R.layout.view_idea_board_detail_skeleton
                val handler = PopularProductsScrollHandler(fragment)
                // Kind 3 returns the wrapper adapter, and scroll callbacks with a null layout
                // manager are ignored.
                HorizontalWrapperAdapter(adapter, padding, layout, onScrollIndex = { manager, first, last -> manager?.let { handler(it, first, last) } })
            }

            4 -> {
                val state = this.target as MutableState<Boolean>
                // Kind 4 sets the Boolean state to false, which returns Unit.
                state.value = false
            }

            else -> {
                val delegate = this.target as FilterDelegate
                delegate.showFilterSheet
            }
        }
    }
}
