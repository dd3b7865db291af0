/*
 * Fills the cancellation header row of the order detail list, formatting the order number and the
 * placed date into string resource templates. from() inflates the binding without attaching it to
 * the parent, leaving that to RecyclerView. bind() sets both texts on every call, so a recycled
 * holder shows only the newest item.
 */
package com.zalvator.app.ui.order.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewOrderCancelDetailBinding
import com.zalvator.app.util.extensions.getString
import com.zalvator.extension.convertToString
import com.zalvator.extension.applyFormat
import com.zalvator.extension.toDate
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel

class OrderCancelDetailViewHolder(private val binding: ViewOrderCancelDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): OrderCancelDetailViewHolder {
            val binding = ViewOrderCancelDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return OrderCancelDetailViewHolder(binding)
        }
    }

    fun bind(data: MobileOrderDetailShipmentModel?) {
        binding.tvOrderNumber.text =
            data?.orderNo.applyFormat(binding.getString(R.string.my_order_detail_order_cancel_number))
        binding.tvDate.text =
            data?.orderPlacedDate?.toDate()?.convertToString("dd MMM yyyy, HH:mm").applyFormat(
                binding.getString(R.string.my_order_detail_order_cancel_date)
            )
    }
}
