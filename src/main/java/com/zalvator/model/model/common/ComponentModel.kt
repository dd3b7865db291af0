/*
 * Parcelable text label with its text, background and border colors stored as strings.
 */
package com.zalvator.model.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComponentModel(
    val text: String,
    val textColor: String,
    val backgroundColor: String,
    val borderColor: String,
) : Parcelable
