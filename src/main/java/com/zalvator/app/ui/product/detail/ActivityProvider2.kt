/*
 * Supplies the fragment's host activity on demand; requireActivity throws while the fragment is
 * detached.
 */
package com.zalvator.app.ui.product.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class ActivityProvider2(
    private val fragment: Fragment,
) : (() -> FragmentActivity) {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
