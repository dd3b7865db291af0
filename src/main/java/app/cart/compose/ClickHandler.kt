package app.cart.compose

import android.content.Context
import com.google.android.material.tabs.TabLayout
import com.zalvator.app.ui.order.shipment.ShipmentTimeLineFragment
import com.zalvator.app.ui.profile.viewholder.NavigationMenuViewHolder
import com.zalvator.model.model.cart.SellerModel
import com.zalvator.model.model.menu.MenuItem
import com.zalvator.model.model.product.filter.ProductSearchFilterModel

/**
 * Handler dispatching on opcode to seller check, filter option, shipment tab and menu clicks
 */
class ClickHandler(
    private val opcode: Int,
    private val target: Any?,
    private val callback: Any?
) : Function1<Any?, Any> {

    constructor(
        selectedFilters: (Any?, Any?) -> Unit,
        filter: ProductSearchFilterModel
    ) : this(1, filter, selectedFilters)

    /**
     * The view argument's type depends on opcode: Boolean for 0, Options for 1, Context for 2, and
     * unused otherwise.
     */
    override operator fun invoke(view: Any?): Any {
        when (opcode) {
            // The checked state is dropped when the seller has no id.
            0 -> {
                // Forwards the seller id with the checked state
                val isChecked = view as Boolean
                (target as SellerModel).id?.let { (callback as (Any?, Any?) -> Unit)(it, isChecked) }
            }
            1 -> {
                // Builds the selected filter from the clicked option
                val option = view as ProductSearchFilterModel.Options
                val filter = target as ProductSearchFilterModel
                // This cast smart-casts callback for the call below and throws if it is not a
                // two-argument function.
                callback as (Any?, Any?) -> Unit
                // The callback receives the raw option plus the selection the filter builds from
                // it (filter id and analytics with the option's title, value and analytics).
                callback(option, filter.toSelectedFilter(option))
            }
            2 -> {
                // onTabSelected - track tab view
                val context = view as Context
                // The context is cast only to check its type. Only the tab position is forwarded.
                val position = (target as TabLayout.Tab).position

                // Smart-casts callback so its view model can be read.
                callback as ShipmentTimeLineFragment
                callback.viewModel.input.eventShipmentTimeLineViewed(position)
            }
            else -> {
                // NavigationMenuViewHolder onClick
                (target as NavigationMenuViewHolder).onClick(callback as MenuItem)
            }
        }
        // Every branch returns Unit regardless of any callback result.
        return Unit
    }
}
