/*
 * Contract for exposing item clicks as LiveData, fed through notifyItemClick.
 */
package com.zalvator.app.common

import androidx.lifecycle.LiveData

interface ItemClickable<T: Any> {
    val itemClick: LiveData<T>
    fun notifyItemClick(item: T)
}
