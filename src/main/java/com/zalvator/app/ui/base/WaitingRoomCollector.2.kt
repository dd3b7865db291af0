package com.zalvator.app.ui.base

import com.zalvator.data.data.local.waitingroom.WaitingRoomEntity
import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.flow.FlowCollector

class WaitingRoomCollector(private val activity: BaseComposeActivity) : FlowCollector<WaitingRoomEntity?> {
    override suspend fun emit(value: WaitingRoomEntity?) {
        // A null entity or one not in waiting-room state leaves the current screen alone.
        if (value?.isWaitingRoom() == true)
            // A missing refresh interval falls back to 20 seconds.
            activity.routable.toWaitingRoom(activity, value.refreshIntervalSeconds.toDefaultValue(20))
    }

}
