/*
 * Pages through a list of fragment instances supplied by the caller. setItems swaps the whole list
 * and refreshes every page, and the pager asks for fragments by position.
 */
package com.zalvator.app.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(
    supportFragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(supportFragmentManager, lifecycle) {

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager, activity.lifecycle)

    private var items: List<Fragment> = emptyList()

    fun setItems(items: List<Fragment>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Returns null for an index outside the list, where createFragment would throw.
     */
    fun getItem(position: Int): Fragment? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = items[position]
}
