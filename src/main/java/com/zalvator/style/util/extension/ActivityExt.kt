package com.zalvator.style.util.extension

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runs [onPermissionGranted] when every permission is held. Otherwise [onPermissionDenied] runs
 * when given and the user has already refused one of them; else the permissions are requested
 * with [requestCode].
 */
fun Activity.checkAndRequestPermissions(
    permissions: Array<String>,
    requestCode: Int,
    onPermissionGranted: () -> Unit,
    onPermissionDenied: (() -> Unit)? = null,
) {
    val missing = permissions.filter {
        ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
    }
    when {
        missing.isEmpty() -> onPermissionGranted()
        onPermissionDenied != null && missing.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) } ->
            onPermissionDenied()
        else -> ActivityCompat.requestPermissions(this, missing.toTypedArray(), requestCode)
    }
}

/**
 * Opens this app's page in the system settings.
 */
fun Activity.openApplicationSetting() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    )
}
