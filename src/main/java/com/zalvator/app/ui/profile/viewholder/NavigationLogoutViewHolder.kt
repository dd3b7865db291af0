/*
 * Renders one logout button row in a RecyclerView: from inflates the layout without attaching it
 * to the parent and pairs it with the caller's callback, then bind fills the button from a
 * MenuItem.
 */
package com.zalvator.app.ui.profile.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemNavigationLogoutBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.menu.MenuItem

class NavigationLogoutViewHolder(
    private val binding: ItemNavigationLogoutBinding,
    internal val onClick: (MenuItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MenuItem) {
        binding.apply {
            btnLogout.text = root.context.getString(item.title)
            // The lambda captures the item of this bind call, and only the button is wired to the
            // callback, not the row root.
            btnLogout.setOnDelayClickable { onClick(item) }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (MenuItem) -> Unit,
        ): NavigationLogoutViewHolder {
            val binding = ItemNavigationLogoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NavigationLogoutViewHolder(binding, onClick)
        }
    }
}
