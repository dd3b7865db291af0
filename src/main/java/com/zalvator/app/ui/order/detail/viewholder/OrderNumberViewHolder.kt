/*
 * Shows an order's placed date and order number in a list row, and passes the shown order number
 * to a caller-supplied callback when the row is tapped. The click listener is set once at
 * construction and reads the number from the view, so it follows whatever bind last wrote. Build
 * instances through from().
 */
package com.zalvator.app.ui.order.detail.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewOrderNumberBinding
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.applyFormat
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import android.view.LayoutInflater
import android.view.ViewGroup

class OrderNumberViewHolder(
    internal val binding: ViewOrderNumberBinding,
    internal val copyClipboard: (String) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // The text is read at tap time, not captured at bind, so a recycled holder reports the
        // order number from its latest bind.
        binding.root.setOnDelayClickable {
            copyClipboard.invoke(binding.tvClipBoard.text.toString())
        }
    }

    fun bind(data: MobileOrderDetailShipmentModel?) {
        with(binding) {
            // The date is parsed, rendered with the "dd MMM yyyy HH:mm" pattern, then passed to
            // applyFormat with the order-date string; a missing date reaches applyFormat as null.
            tvOrderNumber.text =
                data?.orderPlacedDate?.toDate()?.display("dd MMM yyyy HH:mm")
                    .applyFormat(getString(R.string.my_order_detail_order_date))
            // Hides the date whenever orderPlacedDate is null or empty, so whatever applyFormat
            // returns for a null date never shows.
            tvOrderNumber.isVisible = data?.orderPlacedDate.isNullOrEmpty().not()
            tvClipBoard.text = data?.orderNo
        }
    }

    companion object {
        fun from(parent: ViewGroup, copyClipboard: (String) -> Unit): OrderNumberViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The parent is passed for layout params, but the row is not attached, because
            // RecyclerView attaches it itself.
            val binding = ViewOrderNumberBinding.inflate(inflater, parent, false)
            return OrderNumberViewHolder(binding, copyClipboard)
        }
    }
}
