/*
 * Lists variant metrics and tells each holder whether its row is the last one. Replacing items
 * redraws all rows.
 */
package com.zalvator.app.ui.product.listing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.product.listing.viewholder.VariantMetricsViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.variant.VariantMetricsModel

class VariantMetricsAdapter : RecyclerView.Adapter<VariantMetricsViewHolder>() {

    var items: List<VariantMetricsModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size.toDefaultValue()

    override fun onBindViewHolder(holder: VariantMetricsViewHolder, position: Int) {
        // With 3 items, only position 2 gets true. An empty list binds no rows, so the value -1 is
        // never compared.
        val isLastData = position == (items.size - 1)
        items[position]?.let {
            holder.bind(it, isLastData)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VariantMetricsViewHolder = VariantMetricsViewHolder.from(parent)
}
