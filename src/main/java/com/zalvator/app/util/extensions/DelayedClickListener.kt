/*
 * Runs action only if at least 600 ms have passed since the last accepted click, whose time is
 * kept in the passed LongRef.
 */
package com.zalvator.app.util.extensions

import android.view.View
import kotlin.jvm.internal.Ref

class DelayedClickListener(
    private val lastClickTime: Ref.LongRef,
    private val action: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime.element >= 600L) {
            lastClickTime.element = currentTime
            action.invoke(v as View)
        }
    }
}
