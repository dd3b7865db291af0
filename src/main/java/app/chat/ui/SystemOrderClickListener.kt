/*
 * On a click, passes the order's number, through toDefaultValue, to the holder's onClicked
 * callback; nothing happens while that callback is null.
 */
package app.chat.ui

import android.view.View
import com.zalvator.app.ui.chat.window.viewholder.SystemMessageOrderViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MobileOrderDetailModel

class SystemOrderClickListener(
	val holder: SystemMessageOrderViewHolder,
	val order: MobileOrderDetailModel
) : View.OnClickListener {
	override fun onClick(view: View) {
		holder.onClicked?.invoke(order.orderNo.toDefaultValue())
	}
}
