/*
 * Shows a capped preview of variant options as either images or text, depending on the type fixed
 * at construction. That type decides the row count, the single view type and which holder
 * onCreateViewHolder builds, so onBindViewHolder dispatches on the holder class. setItems replaces
 * the list and redraws every row.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.viewholder.PDPVariantImageContentViewHolder
import com.zalvator.app.ui.product.detail.viewholder.PDPVariantTextContentViewHolder
import com.zalvator.model.model.product.detail.variant.VariantContentModel
import com.zalvator.model.model.product.detail.variant.VariantContentType

class PDPVariantContentAdapter(
    private val listener: () -> Unit,
    private val type: VariantContentType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<VariantContentModel> = emptyList()

    override fun getItemCount() = when (type) {
        // Images are capped at 5 rows and text at 3, so 8 items give 5 image rows or 3 text rows.
        VariantContentType.IMAGE -> { if (items.size > 5) 5 else items.size }
        VariantContentType.TEXT -> { if (items.size > 3) 3 else items.size }
    }

    override fun getItemViewType(position: Int) = type.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PDPVariantImageContentViewHolder) {
            // The last image slot shows how many more options there are
            val item = if (position == 4)
                // With 8 items, slot 4 keeps item 4's image and color, but its title is formatted
                // with 8 - 4 = 4, a count that includes that item itself.
                VariantContentModel(
                    imageUrl = items[position].imageUrl,
                    color = items[position].color,
                    title = holder.itemView.context.getString(R.string.product_variant_others_option).format(
                        items.size - position
                    )
                )
            else items[position]
            holder.bind(item)
        } else if (holder is PDPVariantTextContentViewHolder) {
            // Text rows bind from a copy sorted by seqNo on every bind, so the three shown are the
            // lowest by seqNo.
            holder.bind(items.sortedBy { it.seqNo }[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VariantContentType.IMAGE.ordinal -> {
                PDPVariantImageContentViewHolder.from(
                    parent = parent,
                    listener = listener
                )
            }
            VariantContentType.TEXT.ordinal -> {
                PDPVariantTextContentViewHolder.from(parent, listener)
            }
            else -> {
                // Only the two ordinals returned by getItemViewType are expected here.
                throw ClassCastException("Unknown view type $viewType")
            }
        }
    }

    fun setItems(productId: String?, list: List<VariantContentModel>) {
        items = list
        notifyDataSetChanged()
    }
}
