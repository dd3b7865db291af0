/*
 * When run, turns off the refreshing state of the binding's refresh layout.
 */
package com.zalvator.app.ui.home.foryou

class RefreshStopRunnable(private val fragment: ForYouFragmentV2) : Runnable {
    override fun run() { fragment.binding.layoutRefresh.isRefreshing = false }
}
