/*
 * Backs the click stream with a SingleLiveEvent, so each posted click reaches one observer once.
 */
package com.zalvator.app.common

class ItemClickableImpl<T: Any>: ItemClickable<T> {
    private val liveEvent = SingleLiveEvent<T>()
    override val itemClick : SingleLiveEvent<T> = liveEvent

    override fun notifyItemClick(item: T) {
        liveEvent.postValue(requireNotNull(item))
    }
}
