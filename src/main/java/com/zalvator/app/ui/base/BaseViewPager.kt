/*
 * Keeps the pager's fragment instances in a list and hands the stored instance back from
 * createFragment, so the list order is the page order.
 */
package com.zalvator.app.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

open class BaseViewPager<F : Fragment>(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments: ArrayList<F> = arrayListOf()

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun add(fragment: F) {
        fragments.add(fragment)
        notifyDataSetChanged()
    }

    fun add(index: Int, fragment: F) {
        fragments.add(index, fragment)
        notifyDataSetChanged()
    }

    fun remove(index: Int) {
        fragments.removeAt(index)
        notifyDataSetChanged()
    }

    fun remove(name: F) {
        fragments.remove(name)
        notifyDataSetChanged()
    }

    fun removeAll() {
        // Unlike add and remove, removeAll and addAll do not notify the adapter, so callers must
        // call notifyDataSetChanged after them.
        fragments.clear()
    }

    fun addAll(addAll: List<F>) {
        removeAll()
        fragments.addAll(addAll)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun getFragment(position: Int): F? {
        return fragments.takeIf {
            // Returns null when position is past the end; for example, with 3 fragments position 3
            // gives null.
            position < itemCount && itemCount > 0
        }?.get(position)
    }
}
