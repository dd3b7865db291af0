/*
 * Returns the fragment's host activity, looked up only when the function is invoked.
 */
package com.zalvator.app.ui.product.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProvider(
    @JvmField val fragment: Fragment
) : () -> FragmentActivity {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached at that moment.
     */
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
