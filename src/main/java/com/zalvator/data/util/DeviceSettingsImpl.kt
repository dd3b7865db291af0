/*
 * Reads app and device facts from Android system APIs on every access, since each property is a
 * getter and nothing is cached.
 */
package com.zalvator.data.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

class DeviceSettingsImpl(private val context: Context) : DeviceSettings {
  // 端末のアプリバージョン
  override val appVersion: String get() = try {
    // Any exception yields an empty string; a null versionName becomes the text "null" through
    // toString.
    context.packageManager.getPackageInfo(context.packageName, 0).versionName.toString()
  } catch (e: Exception) {
    ""
  }

  // 端末のブランド
  override val deviceBrand: String get() = Build.MANUFACTURER

  // 端末のモデル
  override val deviceModel: String get() = Build.MODEL

  // 端末のOSバージョン
  override val osVersion: String get() = Build.VERSION.SDK_INT.toString()

  // 端末の解像度 (幅*高さ)
  override val screenResolution: String
    get() {
      val metrics = context.resources.displayMetrics
      // A 1080 by 2400 pixel display gives "1080*2400".
      return "${metrics.widthPixels}*${metrics.heightPixels}"
    }

  // 端末のAndroid ID
  @get:SuppressLint("HardwareIds")
  override val deviceId: String
    get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
