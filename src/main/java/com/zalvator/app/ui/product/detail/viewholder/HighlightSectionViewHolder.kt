/*
 * Renders a section of highlights as a nested list. Each holder owns one HighlightAdapter,
 * attached to rvHighlight when the holder is built, and bind only hands a new list to that adapter
 * instead of rebuilding it.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemHighlightSectionBinding
import com.zalvator.app.ui.product.detail.adapter.HighlightAdapter
import com.zalvator.model.model.product.detail.HighlightModel

class HighlightSectionViewHolder(binding: ItemHighlightSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val adapter = HighlightAdapter()

    init {
        binding.rvHighlight.adapter = adapter
    }

    fun bind(item: List<HighlightModel>) {
        adapter.setItem(item)
    }

    companion object {
        fun from(parent: ViewGroup): HighlightSectionViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself, and parent is used
            // only for layout params.
            return HighlightSectionViewHolder(
                ItemHighlightSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

}
