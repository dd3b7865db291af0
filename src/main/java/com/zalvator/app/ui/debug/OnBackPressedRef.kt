/*
 * Wraps a dispatcher as a plain function so callers can trigger back navigation.
 */
package com.zalvator.app.ui.debug

import androidx.activity.OnBackPressedDispatcher

class OnBackPressedRef(
    private val receiver: OnBackPressedDispatcher,
) : () -> Unit {
    override fun invoke() {
        receiver.onBackPressed()
    }
}
