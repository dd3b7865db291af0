/*
 * Keeps the list of sort options and which one is selected, and binds each row with a flag saying
 * whether it is that selected sort. Tapping a row makes its sort the selected one, rebinds every
 * row, then passes the sort to onClick.
 */
package com.zalvator.app.ui.idea.post.adapter.sorting

import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.idea.post.viewholder.sorting.SimilarProductSortingViewHolder
import com.zalvator.model.model.product.filter.PostDetailProductSort
import com.zalvator.model.model.product.filter.ProductSort

class SimilarProductSortingAdapter(
    internal val onClick: (ProductSort) -> Unit
) : BaseAdapter<SimilarProductSortingViewHolder>() {

    internal var selectedSort: ProductSort = PostDetailProductSort.RECOMMENDED

    var items: List<ProductSort> = emptyList()
        set(value) {
            field = value
            // Replacing the list resets the selection to its first entry; an empty list falls back
            // to RECOMMENDED.
            selectedSort = value.firstOrNull() ?: PostDetailProductSort.RECOMMENDED
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SimilarProductSortingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        items.getOrNull(position)?.let { holder.bind(it, selectedSort == it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarProductSortingViewHolder {
        return SimilarProductSortingViewHolder.from(parent) {
            selectedSort = it
            // Every row is rebound because the old chip and the new chip both change state.
            notifyDataSetChanged()
            onClick.invoke(it)
        }
    }
}
