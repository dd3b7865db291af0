/*
 * Turns each waiting-room emission into navigation. When the value is non-null and isWaitingRoom
 * is true, the activity is routed to the waiting room with refreshIntervalSeconds passed through
 * toDefaultValue(20). A null value or a false flag does nothing. The secondary constructors take
 * routable from either base activity.
 */
package com.zalvator.app.ui.base

import androidx.fragment.app.FragmentActivity
import com.zalvator.data.data.local.waitingroom.WaitingRoomEntity
import com.zalvator.extension.toDefaultValue
import com.zalvator.routable.AppRoutable
import kotlinx.coroutines.flow.FlowCollector

class WaitingRoomCollector(
    private val activity: FragmentActivity,
    private val routable: AppRoutable
) : FlowCollector<WaitingRoomEntity?> {

    constructor(activity: BaseActivity<*>) : this(activity, activity.routable)

    constructor(activity: BaseComposeActivity) : this(activity, activity.routable)

    override suspend fun emit(value: WaitingRoomEntity?) {
        value?.run {
            when (this.isWaitingRoom) {
                true -> routable.toWaitingRoom(activity, this.refreshIntervalSeconds.toDefaultValue(20))
                false -> {}
            }
        }
    }
}
