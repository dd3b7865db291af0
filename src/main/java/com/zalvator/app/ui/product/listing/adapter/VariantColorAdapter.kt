/*
 * Shows color variants, capped at MAX_ITEM rows. Assigning items directly skips the notify call
 * that setItem makes.
 */
package com.zalvator.app.ui.product.listing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.product.listing.viewholder.VariantColorViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.variant.VariantModel

class VariantColorAdapter : RecyclerView.Adapter<VariantColorViewHolder>() {

    var items: List<VariantModel.Item>? = null

    fun setItem(items: List<VariantModel.Item>?) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * The count is the list size capped at MAX_ITEM. For example, 2 items give 2 rows and 7 items
     * give 4 rows, so only the first four colors ever bind.
     */
    override fun getItemCount(): Int =
        if (items?.size.toDefaultValue() < MAX_ITEM) items?.size.toDefaultValue() else MAX_ITEM

    override fun onBindViewHolder(holder: VariantColorViewHolder, position: Int) {
        // Positions stay below the capped count, so get does not go out of range for a bound row.
        items?.get(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VariantColorViewHolder = VariantColorViewHolder.from(parent)

    companion object {
        const val MAX_ITEM = 4
    }
}
