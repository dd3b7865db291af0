package app.lifecycle

import androidx.room.QueryInterceptorDatabase
import com.zalvator.app.ui.common.LoadingActivity

/**
 * Posted task; [kind] selects either closing the loading screen without animation
 * or reporting an exclusive transaction start to the query callback.
 */
class ActivityDatabaseRunnable(
    val target: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        // Any kind other than 0 expects a QueryInterceptorDatabase target; a mismatched pair
        // throws ClassCastException.
        when (kind) {
            0 -> (target as LoadingActivity).run {
                finish()
                // Passing 0, 0 right after finish suppresses the exit animation.
                overridePendingTransition(0, 0)
            }
            else -> (target as QueryInterceptorDatabase).run { c.onQuery("BEGIN EXCLUSIVE TRANSACTION", emptyList()) }
        }
    }
}
