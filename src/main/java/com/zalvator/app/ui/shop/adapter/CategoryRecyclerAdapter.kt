/*
 * Lists category tiles with one CategoryItemViewHolder per row, each forwarding taps to
 * onSelectCategory. setItem replaces the list and redraws everything.
 */
package com.zalvator.app.ui.shop.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.shop.viewholder.CategoryItemViewHolder
import com.zalvator.model.model.category.CategoryModel

class CategoryRecyclerAdapter(
    private val max: Int? = null,
    private val onSelectCategory: (category: CategoryModel) -> Unit
) : RecyclerView.Adapter<CategoryItemViewHolder>() {

    private var items = emptyList<CategoryModel>()

    /**
     * When max is set, it fixes the row count regardless of the list. With max 8 and 3 categories,
     * rows 3 to 7 find no item and are bound with nothing; with max 8 and 20 categories, only the
     * first 8 appear.
     */
    override fun getItemCount(): Int = max ?: items.size

    fun setItem(list: List<CategoryModel>) {
        this.items = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryItemViewHolder, position: Int) {
        items.getOrNull(position)?.let { category ->
            holder.bind(category)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItemViewHolder {
        return CategoryItemViewHolder.from(
            parent = parent,
            onSelectCategory = onSelectCategory
        )
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    companion object {
        const val VIEW_TYPE = R.layout.item_shop_category
    }
}
