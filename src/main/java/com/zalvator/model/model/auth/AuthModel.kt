/*
 * Two auth flags, both defaulting to false, made Parcelable by Parcelize.
 */
package com.zalvator.model.model.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthModel(
    val isFirstTime: Boolean = false,
    val isLogin: Boolean = false,
): Parcelable
