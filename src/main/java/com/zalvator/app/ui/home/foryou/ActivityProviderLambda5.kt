/*
 * Resolves the fragment's activity only when invoked, so it must run while the fragment is
 * attached.
 */
package com.zalvator.app.ui.home.foryou

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProviderLambda5(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
