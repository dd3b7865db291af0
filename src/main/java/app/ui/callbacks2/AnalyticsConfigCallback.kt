/*
 * Kind 0 sets a test tag on a semantics receiver; any other kind configures a Segment
 * Configuration to collect the device ID, track lifecycle events and set flush limits.
 */
package app.ui.callbacks2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.segment.analytics.kotlin.core.Configuration

class AnalyticsConfigCallback(@JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> (arg as SemanticsPropertyReceiver).run { testTag = "VariantServiceSaveButton" }
        else -> (arg as Configuration).run {
            collectDeviceId = true
            trackApplicationLifecycleEvents = true
            // flushAt is a count of queued events, and flushInterval is a separate time-based
            // trigger.
            flushAt = 3
            flushInterval = 10
        }
    }
}
