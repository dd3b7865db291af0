/*
 * Splits the category list into pages of maxGrid tiles, with one CategoryRecyclerViewHolder per
 * page. A short last page is padded with empty CategoryModel(null) entries, so every page holds
 * exactly maxGrid entries.
 */
package com.zalvator.app.ui.shop.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.shop.viewholder.CategoryRecyclerViewHolder
import com.zalvator.model.model.category.CategoryModel

class CategoryViewpagerAdapter(
    private val maxGrid: Int = 8,
    private val onSelectCategory: (category: CategoryModel) -> Unit,
) : RecyclerView.Adapter<CategoryRecyclerViewHolder>() {

    private var items = emptyList<CategoryModel>()

    override fun getItemCount(): Int {
        val size = when {
            // The page count rounds up: 19 categories with maxGrid 8 give ceil(19 / 8) = 3 pages.
            items.isNotEmpty() -> Math.ceil(items.size.toDouble() / maxGrid).toInt()
            else -> 0  // empty list
        }
        return size
    }

    fun setItem(list: List<CategoryModel>) {
        this.items = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryRecyclerViewHolder, position: Int) {
        if (items.isNotEmpty()) {
            // This is the number of tiles on a short last page, 19 % 8 = 3 in the example; 0 means
            // the last page is full.
            val splitSize = items.size % maxGrid
            val itemList = mutableListOf<CategoryModel>()
            with(itemList) {
                // For 19 items, page 0 takes subList(0, 8), and the last page takes subList(16,
                // min(19, 3) + 16 = 19), which holds its 3 items.
                addAll(
                    items.subList(
                        position * maxGrid,
                        Math.min(
                            items.size,
                            if (position == itemCount - 1 && splitSize > 0) {
                                splitSize
                            } else {
                                maxGrid
                            }
                        ) + (position * maxGrid)
                    )
                )
                // Add fake item to fill the space
                if (this.size != splitSize) return@with

                // Reached only for a short last page: indexes 3 until 8 add 5 fillers, bringing
                // the page to 8 entries.
                for (index in splitSize until maxGrid) {
                    this@with.add(CategoryModel(null))
                }

            }
            holder.bind(itemList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryRecyclerViewHolder {
        return CategoryRecyclerViewHolder.from(
            parent = parent,
            onSelectCategory = onSelectCategory
        )
    }
}
