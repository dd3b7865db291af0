package com.zalvator.data.util

/**
 * Exposes app version and device brand, model, OS level, screen size and ID as strings.
 */
interface DeviceSettings {
  val appVersion: String
  val deviceBrand: String
  val deviceModel: String
  val osVersion: String
  val screenResolution: String
  val deviceId: String
}
