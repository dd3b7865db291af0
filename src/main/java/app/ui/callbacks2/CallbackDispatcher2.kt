/*
 * Turns one function type into many UI callbacks. Each instance holds a target and an integer
 * kind, and invoke picks an action by kind, casting the target and input to the types that kind
 * expects. Nothing is checked at construction, so a kind paired with the wrong target fails with a
 * cast exception only when invoked.
 */
package app.ui.callbacks2

import androidx.core.view.GravityCompat
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityMainBinding
import com.zalvator.app.ui.filter.FilterSideSheetDialogFragment
import com.zalvator.app.ui.filter.dialog.FilterPopupWindow
import com.zalvator.app.ui.idea.landing.post.IdeaPostLandingActivity
import com.zalvator.app.ui.loyalty.reward.bottomsheet.RedeemConfirmationBottomSheetFragment
import com.zalvator.app.ui.loyalty.reward.bottomsheet.click.Cancel
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

class CallbackDispatcher2(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kinds 1 and 2 and the else branch ignore input. Kinds 6, 7 and 8 cast it, so passing null to
     * them throws.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            1 -> {
                (target as RedeemConfirmationBottomSheetFragment).run {
                        dismiss()
                        // The sheet is dismissed before the callback runs, so the listener
                        // receives Cancel after the sheet has started closing.
                        callback.invoke(Cancel())
                    }
            }
            2 -> {
                (target as ActivityMainBinding).run {
                        // Toggles the end-side drawer: an open drawer is closed, a closed one is
                        // opened.
                        if (layoutDrawerlayout.isDrawerOpen(GravityCompat.END)) {
                            layoutDrawerlayout.closeDrawer(GravityCompat.END)
                        } else {
                            layoutDrawerlayout.openDrawer(GravityCompat.END)
                        }
                    }
            }
            6 -> {
                // Only the notification menu id is handled; any other id does nothing.
                when (input as Int) {
                    R.id.action_notification -> (target as IdeaPostLandingActivity).run {
                        routable.toNotificationLanding(this)
                    }
                }
            }
            7 -> {
                with(target as ShopFragment) {
                        footerAdapter.value.setItem((input as PaginationModel<ProductModel>).items)
                        // The title shows only when the page has at least one item; null or empty
                        // items hide it.
                        popularTitleAdapter
                            .setShow(!input.items.isNullOrEmpty())
                    }
            }
            8 -> {
                with(target as FilterSideSheetDialogFragment) {
                        viewModel.removeSelectedFilter(input as SelectedProductFilterModel)
                        // Filters are fetched again after the removal, so the list reflects the
                        // remaining selections.
                        viewModel.input.fetchFilter()
                    }
            }
            // Kinds 0, 3, 4, 5 and the ProductDetailFragment else branch were built by screens that now
            // handle them inline; every other kind is the FilterPopupWindow sort choice.
            else -> {
                with(target as FilterPopupWindow) {
                        // Only the first active entry is used. If none is active, neither the sort
                        // callback nor the dismiss runs.
                        singleSelectAdapter.currentList.find { s -> s.isActive }
                            ?.let {
                                onSortingSelect?.invoke(it)
                                dialog.dismiss()
                            }
                    }
            }
        }
        return Unit
    }
}
