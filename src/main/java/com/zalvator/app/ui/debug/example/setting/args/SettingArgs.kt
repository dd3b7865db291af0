/*
 * Parcelable argument bundle for the settings screen, where lastname defaults to null.
 */
package com.zalvator.app.ui.debug.example.setting.args

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class SettingArgs(
    val firstname: String,
    val lastname: String? = null
): Parcelable {
}
