/*
 * Lists highlights with one row per entry, replacing the whole list on each setItem.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.product.detail.viewholder.HighlightViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.HighlightModel

class HighlightAdapter : RecyclerView.Adapter<HighlightViewHolder>() {

    private var items: List<HighlightModel>? = null

    fun setItem(item: List<HighlightModel>?) {
        items = item
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // With a null list, the count comes from toDefaultValue applied to a null size.
        return items?.size.toDefaultValue()
    }

    override fun onBindViewHolder(holder: HighlightViewHolder, position: Int) {
        // getOrNull leaves the holder unbound, rather than throwing, when the position is outside
        // the current list.
        items?.getOrNull(position)?.also {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightViewHolder {
        return HighlightViewHolder.from(parent)
    }
}
