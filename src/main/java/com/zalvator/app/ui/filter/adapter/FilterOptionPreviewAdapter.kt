/*
 * Shows a row of filter options as dropdown chips. Callers assign previewFilterOptions to replace
 * the list, which redraws every chip. The optional onQuickFilterClicked handler is passed to each
 * chip holder together with the chip's view.
 */
package com.zalvator.app.ui.filter.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.filter.viewholder.FilterOptionPreviewViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.filter.BaseFilterModel

class FilterOptionPreviewAdapter(
    val onQuickFilterClicked: ((view: View, filterOption: BaseFilterModel) -> Unit)? = null,
) : RecyclerView.Adapter<FilterOptionPreviewViewHolder>() {

    var previewFilterOptions: List<BaseFilterModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = previewFilterOptions?.size.toDefaultValue()

    override fun getItemViewType(position: Int) = VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterOptionPreviewViewHolder {
        return FilterOptionPreviewViewHolder.from(
            parent,
            onQuickFilterClicked
        )
    }

    override fun onBindViewHolder(holder: FilterOptionPreviewViewHolder, position: Int) {
        // getOrNull skips binding when the list is null or shorter than the position, and the
        // holder keeps its earlier content.
        previewFilterOptions?.getOrNull(position)?.let {
            holder.bind(it)
        }
    }

    companion object {
        /**
         * The layout resource id doubles as the only view type.
         */
        const val VIEW_TYPE = R.layout.view_chip_dropdown
    }
}
