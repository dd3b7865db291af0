/*
 * Forwards a tap on the warranty row as a WarrantyClick with the warranty link and the order and
 * product details given at construction.
 */
package order.callbacks

import androidx.appcompat.widget.LinearLayoutCompat
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.viewholder.MyOrderProductViewHolder
import com.zalvator.model.model.maintenance.warranty.WarrantyModel

class WarrantyClickHandler(
    private val viewHolder: MyOrderProductViewHolder,
    private val warranty: WarrantyModel,
    private val orderNo: String,
    private val productId: String,
    private val productName: String,
    private val imageUrl: String,
    private val sellerName: String,
    private val position: Int
) : (LinearLayoutCompat) -> Unit {
    override fun invoke(view: LinearLayoutCompat) {
        // Only warranty.link is read at tap time; the other fields keep the values passed in, so
        // position is the one given when the handler was built.
        viewHolder.clickListener?.invoke(
            MyOrderClick.WarrantyClick(
                warranty.link,
                orderNo,
                productId,
                productName,
                imageUrl,
                sellerName,
                position
            )
        )
    }
}
