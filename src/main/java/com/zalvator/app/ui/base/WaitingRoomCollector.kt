package com.zalvator.app.ui.base

import com.zalvator.data.data.local.waitingroom.WaitingRoomEntity
import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends the user to the waiting room whenever the stored entry reports it is active; a null entry
 * or an inactive one does nothing.
 */
class WaitingRoomCollector(private val activity: BaseActivity<*>) : FlowCollector<WaitingRoomEntity?> {

    override suspend fun emit(value: WaitingRoomEntity?) {
        value?.run {
            when (this.isWaitingRoom()) {
                // When no refresh interval is set, 20 seconds is used.
                true -> activity.routable.toWaitingRoom(activity, this.refreshIntervalSeconds.toDefaultValue(20))
                false -> {}
            }
        }
    }
}
