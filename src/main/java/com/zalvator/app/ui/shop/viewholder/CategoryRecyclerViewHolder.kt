/*
 * Shows a list of categories in a nested RecyclerView inside one row. Each holder creates one
 * CategoryRecyclerAdapter and attaches it in init. bind then only hands new items to that adapter,
 * and taps on a category reach onSelectCategory through the adapter.
 */
package com.zalvator.app.ui.shop.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.databinding.ItemShopCategoryRecyclerBinding
import com.zalvator.app.ui.shop.adapter.CategoryRecyclerAdapter
import com.zalvator.model.model.category.CategoryModel

class CategoryRecyclerViewHolder(
    binding: ItemShopCategoryRecyclerBinding,
    val onSelectCategory: (CategoryModel) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Declared nullable but always given a new adapter, so the safe calls in init and bind always
     * run.
     */
    private val categoryAdapter: CategoryRecyclerAdapter? = CategoryRecyclerAdapter(
        onSelectCategory = { onSelectCategory(it) }
    )

    init {
        binding.rvCategory.adapter = categoryAdapter
    }

    fun bind(categories: List<CategoryModel>) {
        // The same adapter is reused across binds, so a recycled row swaps its data instead of
        // building a new adapter.
        categoryAdapter?.setItem(categories)
    }

    companion object {
        fun from(parent: ViewGroup, onSelectCategory: (CategoryModel) -> Unit) = CategoryRecyclerViewHolder(
            ItemShopCategoryRecyclerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onSelectCategory
        )
    }
}
