package com.zalvator.app.ui.base

import android.view.View
import com.zalvator.domain.util.AnalyticsEventHelper

/**
 * Click handler usable as a (View) -> Unit that runs the optional callback and then opens the
 * notification landing screen.
 */
class NotificationIconClickListener(
    private val onClick: (() -> Unit)?, private val activity: BaseActivity<*>
) : (View) -> Unit {
    override fun invoke(view: View) {
        onClick?.invoke()

        // Set before navigation starts.
        AnalyticsEventHelper.eventEntryPoint = "Notification Icon"
        activity.routable.toNotificationLanding(activity)
    }
}
