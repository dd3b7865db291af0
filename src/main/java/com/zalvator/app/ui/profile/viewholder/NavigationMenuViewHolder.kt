/*
 * Renders a navigation menu row in a RecyclerView: from inflates the layout and pairs it with a
 * click callback, then bind fills the title, icon and new badge from a MenuItem and wires the
 * whole row to report that item.
 */
package com.zalvator.app.ui.profile.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemNavigationMenuBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.menu.MenuItem
import com.zalvator.style.util.extension.getVectorDrawableRes

class NavigationMenuViewHolder(
    internal val binding: ItemNavigationMenuBinding,
    internal val onClick: (MenuItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved on first use and then reused, since the root view's context is fixed for the life
     * of this holder.
     */
    private val viewContext by lazy { binding.root.context }

    fun bind(item: MenuItem) {
        binding.apply {
            tvTitle.text = tvTitle.context.getString(item.title)
            imgIcon.setImageDrawable(viewContext.getVectorDrawableRes(item.icon))
            // isVisible switches between VISIBLE and GONE, so a hidden badge takes up no space in
            // the row.
            layoutBadgeNew.isVisible = item.isShowNewBadge
            root.setOnDelayClickable { onClick(item) }
        }
    }

    companion object {
        fun from(parent: ViewGroup, onClick: (MenuItem) -> Unit): NavigationMenuViewHolder {
            val binding = ItemNavigationMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NavigationMenuViewHolder(binding, onClick)
        }
    }
}
