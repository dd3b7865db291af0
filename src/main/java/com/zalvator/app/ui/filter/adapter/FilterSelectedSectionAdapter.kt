/*
 * A ListAdapter of selected product filters. When a new list is submitted, its diff callback
 * decides which chips are moved, rebound or replaced. Every holder is created with the same click
 * callback.
 */
package com.zalvator.app.ui.filter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvator.app.ui.filter.viewholder.FilterSelectedSectionViewHolder
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

/**
 * The chosen filters as cancelable chips; cancelling one reports it through onItemClick.
 */
class FilterSelectedSectionAdapter(
    private val onItemClick: (SelectedProductFilterModel) -> Unit,
) : ListAdapter<SelectedProductFilterModel, FilterSelectedSectionViewHolder>(
    object : DiffUtil.ItemCallback<SelectedProductFilterModel>() {
        /**
         * Identity is the pair of id and title, so two filters with the same id but different
         * titles count as separate chips.
         */
        override fun areItemsTheSame(oldItem: SelectedProductFilterModel, newItem: SelectedProductFilterModel) =
            oldItem.filterId == newItem.filterId && oldItem.filterTitle == newItem.filterTitle

        /**
         * Uses the model's equals, so a chip is rebound only when equals reports a difference.
         */
        override fun areContentsTheSame(oldItem: SelectedProductFilterModel, newItem: SelectedProductFilterModel) =
            oldItem == newItem
    },
) {
    // viewType is ignored: every row is the same chip holder, created with onItemClick.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FilterSelectedSectionViewHolder.from(parent, onItemClick)

    override fun onBindViewHolder(holder: FilterSelectedSectionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
