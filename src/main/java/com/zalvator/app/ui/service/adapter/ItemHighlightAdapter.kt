/*
 * Shows a list of SKUSModel entries in a RecyclerView with one layout. It reports the tapped entry
 * and its current adapter position to the callback given at construction. Assigning items replaces
 * the whole list and refreshes every row. Each bind attaches a new click listener to the row's
 * root view.
 */
package com.zalvator.app.ui.service.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.service.viewholder.ItemHighlightViewHolder
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.service.installer.SKUSModel

class ItemHighlightAdapter(internal val onSelectedService: (SKUSModel, Int) -> Unit) :
    BaseAdapter<ItemHighlightViewHolder>() {

    companion object {
        @LayoutRes
        const val VIEW_TYPE = R.layout.item_service_highlight
    }

    /**
     * Setting this swaps the backing list and redraws every row, so in-place changes to the list
     * trigger no notification.
     */
    var items: List<SKUSModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items?.size.toDefaultValue()
    }

    override fun onBindViewHolder(holder: ItemHighlightViewHolder, position: Int) {
        val item = items?.getOrNull(position) ?: return
        holder.bind(item)
        holder.binding.root.setOnDelayClickable {
            // bindingAdapterPosition is read at tap time rather than captured at bind time, so the
            // callback gets the row's current index even if rows shifted after binding.
            // RecyclerView reports NO_POSITION (-1) when the holder is no longer tied to data.
            onSelectedService(item, holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHighlightViewHolder {
        return ItemHighlightViewHolder.from(parent)
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }
}
