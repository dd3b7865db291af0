/*
 * Pages categories in a ViewPager2 with a page indicator and a view-all link. init runs once per
 * holder: it turns off nested scrolling and redraws the pager whenever a page is selected. Each
 * bind builds a new CategoryViewpagerAdapter for the given maxGrid and fills it with the
 * categories. It then links the indicator to the pager and sets the view-all click.
 */
package com.zalvator.app.ui.shop.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.zalvator.app.databinding.ItemShopCategoryViewpagerBinding
import com.zalvator.app.ui.shop.adapter.CategoryViewpagerAdapter
import com.zalvator.app.util.extensions.init
import com.zalvator.model.model.category.CategoryModel
import com.zalvator.style.util.extension.disableNestedScrolling

class CategoryViewPagerViewHolder(
    private val binding: ItemShopCategoryViewpagerBinding,
    val onSelectCategory: (CategoryModel) -> Unit,
    val onViewAllCategory: () -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.vpCategory.run {
            disableNestedScrolling()
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Invalidates the pager after each page selection so it redraws.
                    binding.vpCategory.invalidate()
                }
            })
        }
    }

    fun bind(maxGrid: Int, categories: List<CategoryModel>) {
        // A new adapter on every bind lets maxGrid differ between binds. The items are loaded
        // before the adapter takes effect.
        binding.vpCategory.adapter = CategoryViewpagerAdapter(maxGrid, onSelectCategory).also {
            it.setItem(categories)
        }

        // Runs after the adapter swap, so the indicator is linked to the pager holding the new
        // adapter.
        binding.viewIndicator.init(binding.vpCategory)
        // Replaced on every bind, so a recycled row keeps only one listener.
        binding.tvViewAll.setOnClickListener {
            onViewAllCategory()
        }
    }

    companion object {
        fun from(parent: ViewGroup, onSelectCategory: (CategoryModel) -> Unit, onViewAllCategory: () -> Unit) =
            CategoryViewPagerViewHolder(
                ItemShopCategoryViewpagerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onSelectCategory,
                onViewAllCategory
            )
    }
}
