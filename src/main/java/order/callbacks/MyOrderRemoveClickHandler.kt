/*
 * Turns a tap on the remove view into a RemoveClick for the bound product, sent through the view
 * holder's clickListener when one is set.
 */
package order.callbacks

import androidx.appcompat.widget.LinearLayoutCompat
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.adapter.model.MyOrderAdapterModel
import com.zalvator.app.ui.order.viewholder.MyOrderProductViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MyOrderProductModel

class MyOrderRemoveClickHandler(
    private val viewHolder: MyOrderProductViewHolder,
    private val adapterModel: MyOrderAdapterModel<*>
) : (LinearLayoutCompat) -> Unit {
    override fun invoke(view: LinearLayoutCompat) {
        // bindItem is read at tap time; a null item or id is passed through toDefaultValue before
        // dispatch.
        viewHolder.clickListener?.invoke(
            MyOrderClick.RemoveClick(
                (adapterModel.bindItem as MyOrderProductModel?)?.id.toDefaultValue()
            )
        )
    }
}
