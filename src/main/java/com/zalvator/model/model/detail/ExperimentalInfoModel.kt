/*
 * Parcelable wrapper around one optional InfoModel, null when not supplied.
 */
package com.zalvator.model.model.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExperimentalInfoModel(
    val experimentalInfo: InfoModel? = null
) : Parcelable
