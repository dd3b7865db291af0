/*
 * Converts a share button tap into a MyOrderClick.ShareClick sent through the order holder's
 * onClicked callback, combining product fields with the shipment's status.
 */
package app.order.ui

import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.detail.viewholder.OrderDetailViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.model.model.order.OrderDetailProductModel

/**
 * Reports a share click for the ordered product, if there is one.
 */
class ShareClickHandler(
    private val product: OrderDetailProductModel?,
    private val holder: OrderDetailViewHolder,
    private val shipment: MobileOrderDetailShipmentModel
) : (MaterialButton) -> Unit {

    override fun invoke(button: MaterialButton) {
        // A null product makes the tap do nothing, and so does a null onClicked.
        product?.let {
            // Product id, title and image url pass through toDefaultValue first, while
            // shipmentStatus is passed unchanged.
            holder.onClicked?.invoke(
                MyOrderClick.ShareClick(
                    it.productId.toDefaultValue(),
                    it.title.toDefaultValue(),
                    it.imageUrl.toDefaultValue(),
                    shipment.shipmentStatus
                )
            )
        }
    }
}
