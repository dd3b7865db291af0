/*
 * Renders an order status tile in a RecyclerView, showing an image resource and a title resource
 * from a ProfileOrderStatusModel, with clicks reported as an adapter position rather than as the
 * model.
 */
package com.zalvator.app.ui.profile.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemOrderStatusBinding
import com.zalvator.model.model.profile.ProfileOrderStatusModel
import com.zalvator.style.util.extension.loadImageRes

class OrderStatusViewHolder(
    private val binding: ItemOrderStatusBinding,
    private val onClick: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(status: ProfileOrderStatusModel) {
        binding.apply {
            loadImageRes(status.image, imgStatus)
            tvTitle.setText(status.title)
            // bindingAdapterPosition is read when the click happens, not at bind time, so the
            // index follows later moves; it is RecyclerView.NO_POSITION (-1) if the holder has
            // been removed from the adapter.
            root.setOnClickListener { onClick(bindingAdapterPosition) }
        }
    }

    companion object {
        fun from(parent: ViewGroup, onClick: (position: Int) -> Unit): OrderStatusViewHolder {
            val binding = ItemOrderStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OrderStatusViewHolder(binding, onClick)
        }
    }
}
