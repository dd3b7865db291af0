/*
 * Supplies one blank, full-width View of space_2 height as a single list row, used to space the
 * groups apart.
 */
package com.zalvator.app.ui.profile.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter

/**
 * One empty row that separates the drawer's menu groups.
 */
class NavigationMenuHeaderAdapter : BaseAdapter<RecyclerView.ViewHolder>() {

    /**
     * Always exactly one row, whatever the data.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = View(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.space_2)
            )
        }
        // Anonymous holder, since the blank view has nothing to bind.
        return object : RecyclerView.ViewHolder(view) {}
    }
}
