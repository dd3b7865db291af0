/*
 * Wraps the whole category section in at most one row, a CategoryViewPagerViewHolder. That holder
 * receives the full list together with maxGrid and the select and view-all callbacks.
 */
package com.zalvator.app.ui.shop.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.shop.viewholder.CategoryViewPagerViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.category.CategoryModel

class CategorySectionAdapter(
    private val maxGrid: Int = 8,
    private val onSelectCategory: (category: CategoryModel) -> Unit,
    private val onViewAllCategory: () -> Unit,

) : RecyclerView.Adapter<CategoryViewPagerViewHolder>() {

    private var items = emptyList<CategoryModel>()

    override fun getItemCount(): Int {
        // There is one row as soon as any category exists; an empty list hides the section.
        return if (items.size.toDefaultValue() >= 1) {
            1
        } else {
            0
        }
    }

    fun setItem(list: List<CategoryModel>) {
        this.items = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryViewPagerViewHolder, position: Int) {
        // The full list and maxGrid go to the holder unsplit, so this adapter does no paging
        // itself.
        holder.bind(maxGrid, items)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryViewPagerViewHolder {
        // These are positional arguments, so the select callback must stay before the view-all
        // callback.
        return CategoryViewPagerViewHolder.from(
            parent,
            onSelectCategory,
            onViewAllCategory
        )
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    companion object {
        const val VIEW_TYPE = R.layout.item_shop_category_viewpager
    }
}
