/*
 * Binds one filter option to a checkbox row in a RecyclerView: from inflates the row and keeps the
 * callback, and bind sets the label and checked state, then reports each toggle by passing that
 * option to onClick.
 */
package com.zalvator.app.ui.filter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemFilterMultiSelectBinding
import com.zalvator.model.model.product.filter.ProductFilterModel.Option

class FilterMultiSelectViewHolder(
    private val binding: ItemFilterMultiSelectBinding,
    val onClick: (Option) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Option) = with(binding) {
        // Removing the old listener first stops the isChecked assignment below from firing onClick
        // for the option this recycled row showed before.
        checkbox.setOnCheckedChangeListener(null)
        checkbox.text = item.label
        checkbox.isChecked = item.isActive
        checkbox.setOnCheckedChangeListener { _, _ -> onClick(item) }
    }

    companion object {
        fun from(parent: ViewGroup, onClick: (Option) -> Unit) = FilterMultiSelectViewHolder(
            ItemFilterMultiSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick
        )
    }
}
