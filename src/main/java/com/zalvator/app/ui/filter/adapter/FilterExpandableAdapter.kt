/*
 * Lists product filter groups as expandable rows and draws the row whose field equals
 * selectedField as toggled. Rows are matched by field and counted as changed when their Gson JSON
 * differs. Each row's holder sends its submissions straight to onSubmitFilter.
 */
package com.zalvator.app.ui.filter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.callbacks2.AddToCartClickListener
import com.google.gson.Gson
import com.zalvator.app.ui.filter.viewholder.FilterExpandableViewHolder
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

class FilterExpandableAdapter(
    val onSetFilter: (selectedFilter: SelectedProductFilterModel) -> Unit,
    val onSubmitFilter: () -> Unit
) : ListAdapter<ProductFilterModel, FilterExpandableViewHolder>(
    object : DiffUtil.ItemCallback<ProductFilterModel>() {
        override fun areItemsTheSame(oldItem: ProductFilterModel, newItem: ProductFilterModel): Boolean {
            // Rows with the same field count as one row even if everything else about them
            // changes.
            return oldItem.field == newItem.field
        }
        override fun areContentsTheSame(oldItem: ProductFilterModel, newItem: ProductFilterModel): Boolean {
            // Any serialized property that differs counts as a content change, so that row is
            // rebound.
            val oldValue = Gson().toJson(oldItem)
            val newValue = Gson().toJson(newItem)
            return oldValue == newValue
        }
    }
) {

    // Setting this does not rebind any rows, so a caller must trigger a rebind for the toggle to
    // show.
    var selectedField: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterExpandableViewHolder {
        return FilterExpandableViewHolder.from(
            parent,
            { AddToCartClickListener(this, 9)(it) },
            onSubmitFilter
        )
    }

    override fun onBindViewHolder(holder: FilterExpandableViewHolder, position: Int) {
        // Distinct fallbacks keep a missing selection from matching an item without a field
        val isToggle = (selectedField ?: "1") == (getItem(position).field ?: "2")
        // Example: selectedField "size" and item field "size" give true; if both are null, the
        // fallbacks "1" and "2" give false.
        holder.bind(getItem(position), isToggle)
    }
}
