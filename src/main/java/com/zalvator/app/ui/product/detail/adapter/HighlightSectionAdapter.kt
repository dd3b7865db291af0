/*
 * Wraps all highlights in a single section row whose holder receives the whole list, rather than
 * one row per highlight.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.product.detail.viewholder.HighlightSectionViewHolder
import com.zalvator.model.model.product.detail.HighlightModel

class HighlightSectionAdapter : RecyclerView.Adapter<HighlightSectionViewHolder>() {

    private var highlights: List<HighlightModel>? = null

    fun setItem(item: List<HighlightModel>?) {
        highlights = item
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Any non-null list yields the one row, even an empty one; only null hides the section.
        return if (highlights != null) 1 else 0
    }

    override fun onBindViewHolder(holder: HighlightSectionViewHolder, position: Int) {
        highlights?.also {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightSectionViewHolder {
        // The holder is built without data, and the list only reaches it in onBindViewHolder.
        return HighlightSectionViewHolder.from(parent)
    }
}
