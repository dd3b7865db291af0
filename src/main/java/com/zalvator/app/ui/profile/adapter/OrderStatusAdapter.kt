/*
 * Shows order-status entries, capped at maxItem rows, and passes the Int click callback to each
 * holder.
 */
package com.zalvator.app.ui.profile.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.profile.viewholder.OrderStatusViewHolder
import com.zalvator.model.model.profile.ProfileOrderStatusModel

class OrderStatusAdapter(
    private val maxItem: Int = 5,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<OrderStatusViewHolder>() {

    private var items: List<ProfileOrderStatusModel> = emptyList()

    override fun getItemCount(): Int {
        // With 8 items and maxItem 5, only positions 0 to 4 exist; with 3 items, all 3 show.
        return items.size.coerceAtMost(maxItem)
    }

    fun setItem(items: List<ProfileOrderStatusModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OrderStatusViewHolder, position: Int) {
        // Direct indexing holds because the capped count never exceeds items.size.
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderStatusViewHolder {
        return OrderStatusViewHolder.from(parent, onClick)
    }
}
