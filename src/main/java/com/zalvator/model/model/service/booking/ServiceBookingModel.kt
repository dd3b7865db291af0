/*
 * Parcelable flag-and-link pair describing a service booking entry point.
 */
package com.zalvator.model.model.service.booking

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceBookingModel(
    val shouldShow: Boolean,
    val url: String
) : Parcelable
