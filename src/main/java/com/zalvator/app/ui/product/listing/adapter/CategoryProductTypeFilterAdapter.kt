/*
 * Hosts a single Compose-based product type filter section in a RecyclerView. The holder receives
 * the filter StateFlow itself rather than its current value, and reports chosen options through
 * onSelectedFilter. isShow switches the section between one row and none, and recycling releases
 * the holder's composition.
 */
package com.zalvator.app.ui.product.listing.adapter

import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.product.listing.viewholder.CategoryProductTypeFilterSectionViewHolder
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import kotlinx.coroutines.flow.StateFlow

class CategoryProductTypeFilterAdapter(
    private val productSearchFilter: StateFlow<ProductSearchFilterModel?>,
    private val onSelectedFilter: (ProductSearchFilterModel.Options) -> Unit
) : BaseAdapter<CategoryProductTypeFilterSectionViewHolder>() {

    /**
     * Any assignment, even of the same value, triggers a full refresh. Setting false makes
     * getItemCount return 0, which removes the section.
     */
    var isShow: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = if (isShow) {
        1
    } else 0

    override fun onBindViewHolder(holder: CategoryProductTypeFilterSectionViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The flow object is passed again on every bind, not a snapshot of its value.
        holder.bind(productSearchFilter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryProductTypeFilterSectionViewHolder(parent, onSelectedFilter)

    override fun onViewRecycled(holder: CategoryProductTypeFilterSectionViewHolder) {
        super.onViewRecycled(holder)
        // Releases the composition held by the recycled holder's ComposeView.
        holder.composeView.disposeComposition()
    }
}
