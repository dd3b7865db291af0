package app.wrappers

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedList
import androidx.room.RoomTrackingLiveData

/**
 * Runs one of two tasks on a LiveData host, chosen by [variant]:
 * -- 0: calls `LivePagedList.d(true)`;
 * -- any other value: if the `RoomTrackingLiveData` flag `q` flips from false to true while
 *    the host has active observers, runs `t` on its query executor.
 */
class LiveDataRunnable(
    val host: LiveData<*>,
    val variant: Int
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (variant) {
            0 -> {
                val pagedList = host as LivePagedList<Any>
                pagedList.d(true)
            }
            else -> {
                val roomTracking = host as RoomTrackingLiveData<Any>
                val hasActive = roomTracking.hasActiveObservers()
                // compareAndSet runs before hasActive is checked, so q becomes true even with no
                // active observers, and t is then skipped.
                if (roomTracking.q.compareAndSet(false, true) && hasActive) {
                    roomTracking.getQueryExecutor().execute(roomTracking.t)
                }
            }
        }
    }
}
