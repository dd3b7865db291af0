/*
 * Binds a grid of sub-categories with a "show more / hide" toggle row into a RecyclerView item.
 * bind hides the whole container when the adapter has no items. Otherwise it sets the adapter on a
 * grid, hooks the adapter's onSwitchShowAll callback to updateShowMoreToggle, and makes the toggle
 * row flip the adapter's isShowAll. updateShowMoreToggle decides the label and chevron from the
 * show-all state and the item count.
 */
package com.zalvator.app.ui.product.listing.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewFilterSubCategoryBinding
import com.zalvator.app.ui.product.listing.adapter.SubCategoryAdapter
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.view.enforceSingleScrollDirection
import com.zalvator.extension.applyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.style.util.extension.getDrawableResource

class FilterSubCategoryViewHolder(
    internal val binding: ViewFilterSubCategoryBinding,
    private val spaceCount: Int? = null,
) : RecyclerView.ViewHolder(binding.root) {

    private val viewContext by lazy { binding.root.context }

    fun bind(adapter: SubCategoryAdapter) {
        if (adapter.items.isNotEmpty()) {
            binding.containerFilter.visibility = View.VISIBLE
            with(binding.layoutGridView) {
                // When no column count was given to from or the constructor, the grid uses 2
                // columns.
                layoutManager = GridLayoutManager(context, spaceCount ?: 2)
                enforceSingleScrollDirection()
                this.adapter = adapter
            }
            // The callback is reassigned on every bind, so it always points at the holder that
            // most recently bound this adapter.
            adapter.onSwitchShowAll = { show ->
                updateShowMoreToggle(show, adapter.items.size)
            }
            // Syncs the toggle with the adapter's current state right away, rather than waiting
            // for the first switch.
            updateShowMoreToggle(adapter.isShowAll, adapter.items.size)
            // This only flips the adapter's flag. In this holder, the label and icon are refreshed
            // only through the onSwitchShowAll callback wired above.
            binding.layoutFilter.setOnDelayClickable {
                adapter.isShowAll = !adapter.isShowAll
            }
        } else binding.containerFilter.visibility = View.GONE
    }

    internal fun updateShowMoreToggle(showAll: Boolean, itemSize: Int?) {
        // The toggle is only offered when there are more than four sub-categories
        if (itemSize.toDefaultValue() > 4) {
            // Collapsed example: with 7 items, 7 - 4 = 3, so "3" is formatted into the show-more
            // string and paired with the down chevron.
            val (toggleText, toggleIcon) = if (!showAll) {
                (itemSize.toDefaultValue() - 4).toString()
                    .let { number ->
                        number.applyFormat(viewContext.getString(R.string.category_show_more_sub_category))
                            .toDefaultValue()
                    } to viewContext.getDrawableResource(
                    R.drawable.ic_chevron_down_line
                )
            } else {
                // Expanded case: a fixed hide label with the up chevron, whatever the count.
                viewContext.getString(R.string.category_hide_sub_category) to
                        viewContext.getDrawableResource(R.drawable.ic_chevron_up_line)
            }
            binding.tvChange.apply {
                text = toggleText
                visibility = View.VISIBLE
            }
            binding.icIndicator.apply {
                setImageDrawable(toggleIcon)
                visibility = View.VISIBLE
            }
        } else {
            // With four or fewer items, neither the label nor the chevron is shown.
            binding.tvChange.visibility = View.GONE
            binding.icIndicator.visibility = View.GONE
        }
    }

    companion object {
        fun from(parent: ViewGroup, space: Int? = null): FilterSubCategoryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView attaches the row itself. The parent
            // is still passed so the layout params are resolved.
            val binding = ViewFilterSubCategoryBinding.inflate(inflater, parent, false)
            return FilterSubCategoryViewHolder(binding, space)
        }
    }
}
