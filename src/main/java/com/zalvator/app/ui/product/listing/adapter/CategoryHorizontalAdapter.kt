/*
 * Shows a row of CategoryModel entries, each built by CategoryHorizontalViewHolder with the click
 * listener passed into the constructor. Callers push a whole new list through setItem, which
 * redraws every row. The class is marked deprecated in favour of the product type filter.
 */
package com.zalvator.app.ui.product.listing.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.listing.viewholder.CategoryHorizontalViewHolder
import com.zalvator.model.model.category.CategoryModel

@Deprecated("Adapter for display category in PL page, use ProductTypeFilter to display instead (for now)")
class CategoryHorizontalAdapter(private val listener: (data: CategoryModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until setItem is first called, so the list starts with zero rows.
     */
    private var items : List<CategoryModel> = emptyList()

    /**
     * Every row shares one view type, the layout id.
     */
    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // onCreateViewHolder only creates CategoryHorizontalViewHolder, so this branch always
        // matches.
        when (holder) {
            is CategoryHorizontalViewHolder -> {
                holder.bind(items[position])
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItem(items: List<CategoryModel>){
        this.items = items
        // No diff is computed between the old and new lists, so every row is rebound.
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryHorizontalViewHolder.from(parent, listener)

    companion object {
        const val VIEW_TYPE = R.layout.view_horizontal_product

    }
}
