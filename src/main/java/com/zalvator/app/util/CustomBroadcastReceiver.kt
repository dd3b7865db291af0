/*
 * Intercepts Braze notification-opened broadcasts, puts a default app deep link in the uri extra
 * when the push carries none, then hands the intent to Braze to route the user.
 */
package com.zalvator.app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.braze.push.BrazeNotificationUtils
import com.zalvator.app.R

class CustomBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other action, or a null intent or context, is ignored.
        if (intent != null && intent.action == "com.braze.push.intent.NOTIFICATION_OPENED" && context != null) {
            val uriString = intent.getStringExtra("uri")
            intent.putExtra("uri",
                if (uriString.isNullOrEmpty()) {
                    "${context.getString(R.string.app_scheme)}://${context.getString(R.string.host_name)}"
                } else {
                    uriString
                }
                )
            BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
        }
}

    companion object
}
