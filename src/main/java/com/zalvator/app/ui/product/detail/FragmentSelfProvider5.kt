/*
 * Wraps a fragment as a function that returns that same fragment.
 */
package com.zalvator.app.ui.product.detail

import androidx.fragment.app.Fragment

class FragmentSelfProvider5(
    @JvmField val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
