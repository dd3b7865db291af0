/*
 * Renders menu entries, giving MenuItem.LOGOUT the logout layout and every other entry the
 * standard one. Both holder kinds report clicks through the same onClick. setItems replaces the
 * whole list and rebinds every row.
 */
package com.zalvator.app.ui.profile.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.profile.viewholder.NavigationLogoutViewHolder
import com.zalvator.app.ui.profile.viewholder.NavigationMenuViewHolder
import com.zalvator.model.model.menu.MenuItem

class NavigationMenuAdapter(
    private val onClick: (MenuItem) -> Unit
) : BaseAdapter<RecyclerView.ViewHolder>() {

    private var items: List<MenuItem> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any LOGOUT entry gets the logout type, wherever it sits in the list.
        return if (items[position] == MenuItem.LOGOUT) {
            VIEW_TYPE_LOGOUT
        } else {
            VIEW_TYPE_MENU
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // getOrNull skips binding instead of throwing if the position lies outside the current
        // items.
        items.getOrNull(position)?.let { item ->
            when(holder) {
                is NavigationMenuViewHolder -> holder.bind(item)
                is NavigationLogoutViewHolder -> holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_MENU produces a logout holder, not only
        // VIEW_TYPE_LOGOUT.
        return if (viewType == VIEW_TYPE_MENU) {
            NavigationMenuViewHolder.from(parent, onClick)
        } else {
            NavigationLogoutViewHolder.from(parent, onClick)
        }
    }

    fun setItems(menuItems: List<MenuItem>) {
        // The list is stored as given, without a copy.
        this.items = menuItems
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Layout resource ids double as view-type ids, so the two types stay distinct because
         * their layouts differ.
         */
        @JvmField
        val VIEW_TYPE_MENU = R.layout.item_navigation_menu
        @JvmField
        val VIEW_TYPE_LOGOUT = R.layout.item_navigation_logout
    }
}
