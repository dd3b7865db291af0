/*
 * Handles a tap on the service booking button. It passes a ServiceBookingClick with the order
 * number, the shipments and the booking URL to the view holder's listener. Each nullable value
 * goes through toDefaultValue, and the URL is read only when serviceBooking is not null.
 */
package order.callbacks

import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.viewholder.MyOrderViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MobileMyOrderModel

class ServiceBookingClickHandler(private val model: MobileMyOrderModel, private val item: MyOrderViewHolder): (MaterialButton) -> Unit {
    override fun invoke(button: MaterialButton) {
        item.onClicked?.invoke(
            MyOrderClick.ServiceBookingClick(
                model.orderNo.toDefaultValue(),
                model.shipments.toDefaultValue(),
                model.serviceBooking?.url.toDefaultValue()
            )
        )
    }
}
