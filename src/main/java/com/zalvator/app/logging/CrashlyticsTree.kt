/*
 * Forwards only error-priority Timber logs to Firebase Crashlytics and drops every other priority.
 */
package com.zalvator.app.logging

import android.util.Log
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.google.firebase.Firebase
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority != Log.ERROR) return

        // Sets the custom keys first, so the recorded report carries this log's priority, tag
        // (empty when null) and message.
        val crashlytics = Firebase.crashlytics.apply {
            setCustomKeys {
                key(KEY_LOG_PRIORITY, priority.toString())
                key(KEY_LOG_TAG, tag.orEmpty())
                key(KEY_LOG_MESSAGE, message)
            }
        }
        // A throwable is recorded as a non-fatal exception; otherwise only the message goes to the
        // Crashlytics log.
        if (t != null) {
            crashlytics.recordException(t)
        } else {
            crashlytics.log(message)
        }
    }

    companion object {
        // Custom keys relate to logging
        private const val KEY_LOG_PRIORITY = "log_priority"
        private const val KEY_LOG_TAG = "log_tag"
        private const val KEY_LOG_MESSAGE = "log_message"
    }
}
