/*
 * Sends a ReOrderByProductIdClick carrying the bound product's id to the view holder's
 * clickListener when the button is tapped; nothing is sent if no listener is set.
 */
package order.callbacks

import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.adapter.model.MyOrderAdapterModel
import com.zalvator.app.ui.order.viewholder.MyOrderProductViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MyOrderProductModel

class MyOrderReorderClickHandler(
    private val viewHolder: MyOrderProductViewHolder,
    private val adapterModel: MyOrderAdapterModel<*>
) : (MaterialButton) -> Unit {
    override fun invoke(button: MaterialButton) {
        // The product is read from bindItem at tap time, and a null item or id goes through
        // toDefaultValue.
        viewHolder.clickListener?.invoke(
            MyOrderClick.ReOrderByProductIdClick(
                (adapterModel.bindItem as MyOrderProductModel?)?.id.toDefaultValue()
            )
        )
    }
}
