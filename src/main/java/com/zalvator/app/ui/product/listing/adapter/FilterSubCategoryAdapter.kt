/*
 * Wraps a SubCategoryAdapter in a single row, so a nested sub-category list can sit inside another
 * list. The optional space value is only passed on when the holder is created.
 */
package com.zalvator.app.ui.product.listing.adapter

import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.product.listing.viewholder.FilterSubCategoryViewHolder

class FilterSubCategoryAdapter(
    private val adapter: SubCategoryAdapter,
    private val space: Int? = null
) : BaseAdapter<FilterSubCategoryViewHolder>() {

    /**
     * Always exactly one row, whose content is the nested adapter.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: FilterSubCategoryViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(adapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FilterSubCategoryViewHolder.from(parent, space)

    companion object {
        const val VIEW_TYPE = R.layout.view_filter_sub_category
    }
}
