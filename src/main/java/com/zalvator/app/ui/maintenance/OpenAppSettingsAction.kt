/*
 * Opens the system app-details settings screen for this app, found through a "package" URI built
 * from the activity's package name, and starts it in a new task.
 */
package com.zalvator.app.ui.maintenance

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity

class OpenAppSettingsAction(private val activity: ComponentActivity) {
    operator fun invoke() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.fromParts("package", activity.packageName, null)
        }.also { activity.startActivity(it) }
    }
}
