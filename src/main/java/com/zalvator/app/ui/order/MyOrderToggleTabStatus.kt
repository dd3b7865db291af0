/*
 * Holds one order tab's toggle flag, title string resource, analytics name and fragment.
 */
package com.zalvator.app.ui.order

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

class MyOrderToggleTabStatus(
    val toggle: Boolean,
    @StringRes val tabName: Int,
    val tabAnalyticsName: String,
    val fragments: Fragment
)
