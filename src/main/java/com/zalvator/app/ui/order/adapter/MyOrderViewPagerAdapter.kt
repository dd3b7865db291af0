/*
 * Backs a ViewPager2 with a mutable list of existing fragment instances. Every change to the list
 * triggers a full refresh. Page ids come from each fragment's hashCode, and FragmentStateAdapter
 * uses containsItem to tell which saved pages still exist.
 */
package com.zalvator.app.ui.order.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyOrderViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments = ArrayList<Fragment>()

    fun add(fragment: Fragment) {
        fragments.add(fragment)
        notifyDataSetChanged()
    }

    /**
     * Replaces the current pages rather than appending to them.
     */
    fun addAll(fragment: List<Fragment>) {
        fragments.clear()
        fragments.addAll(fragment)
        notifyDataSetChanged()
    }

    /**
     * Returns the stored instance, so the same fragment object is handed back for a position.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    /**
     * Matches against the current list, so pages that were removed report false.
     */
    override fun containsItem(itemId: Long): Boolean =
        fragments.any { it.hashCode().toLong() == itemId }

    fun remove(index: Int) {
        fragments.removeAt(index)
        notifyDataSetChanged()
    }

    /**
     * Removes by instance; a fragment not in the list leaves it unchanged.
     */
    fun remove(name: Fragment) {
        fragments.remove(name)
        notifyDataSetChanged()
    }

    fun add(index: Int, fragment: Fragment) {
        fragments.add(index, fragment)
        notifyDataSetChanged()
    }
}
