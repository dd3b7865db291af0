/*
 * Wraps the keyboard visibility library so that at most one listener is registered at a time,
 * keeping its Unregistrar until it is replaced or removed.
 */
package com.zalvator.style.util.common

import android.app.Activity
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

/**
 * Reports the soft keyboard opening (true) and closing (false) on an activity.
 */
class KeyboardVisibilityHelper {
    private var unregistrar: Unregistrar? = null

    fun setOnKeyboardVisibilityListener(activity: Activity, onShouldHideKeyboard: (Boolean) -> Unit) {
        // Drops the earlier registration first, so calling this again replaces the listener
        // instead of stacking a second one.
        unregistrar?.unregister()
        unregistrar = KeyboardVisibilityEvent.registerEventListener(
            activity,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) = onShouldHideKeyboard(isOpen)
            },
        )
    }

    fun removeOnKeyboardVisibilityListener(activity: Activity) {
        unregistrar?.unregister()
        unregistrar = null
    }
}
