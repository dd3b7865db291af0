/*
 * Sets up the main screen, logs the device's screen size in pixels and dp, then asks Play Core
 * whether an app update exists. When an update is available and the immediate type is allowed, it
 * starts the full-screen update flow with its own request code. The result of that flow comes back
 * through onActivityResult, which matches the same code and shows a toast on success.
 */
package com.zalvator.order.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.widget.Toast

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

import com.zalvator.app.prod.R

import base.BaseCheckoutActivity

class MainActivity : BaseCheckoutActivity() {
    companion object {
        const val defaultCode = 0
    }

    /**
     * Links the update flow started in onCreate to the check in onActivityResult.
     */
    private val updateRequestCode = 99

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        printScreenSize()

        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Runs asynchronously once the update info query succeeds, so the layout is already shown.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    updateRequestCode
                )
            } else {
                Log.d("AppUpdate", "No update available")
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are left to the superclass, and a cancelled or failed
        // update shows nothing.
        if (requestCode == updateRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(this, "App updated", Toast.LENGTH_SHORT).show()
            }
        }
    }
    private fun printScreenSize() {
        val metrics = DisplayMetrics()
        // Fills metrics with the default display's pixel size.
        windowManager.defaultDisplay.getMetrics(metrics)

        val density = resources.displayMetrics.density
        // Converts pixels to dp by dividing by the density, so 1080 px at density 2.75 gives about
        // 392.7 dp.
        val widthDp = metrics.widthPixels / density
        val heightDp = metrics.heightPixels / density
        val widthPx = metrics.widthPixels
        val heightPx = metrics.heightPixels

        Log.d("DeviceScreen", "--------------------------------------------------------")
        Log.d("DeviceScreen", "width: $widthPx px | height: $heightPx px")
        Log.d("DeviceScreen", "width: $widthDp dp | height: $heightDp dp")
        Log.d("DeviceScreen", "--------------------------------------------------------")
    }
}
