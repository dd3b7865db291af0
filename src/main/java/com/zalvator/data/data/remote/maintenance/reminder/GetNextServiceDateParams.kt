/*
 * Holds the same four values as getNextServiceDate's path parameters, plus an optional service
 * type. It is a Parcelable so it can be passed in Android Bundles.
 */
package com.zalvator.data.data.remote.maintenance.reminder

import android.os.Parcelable
import com.zalvator.data.data.remote.maintenance.tips.AfterSalesServicesType
import kotlinx.parcelize.Parcelize

@Parcelize
class GetNextServiceDateParams(
    val orderNo: String,
    val skuNo: String,
    val shipmentId: String,
    val maintenanceId: String,
    val type: AfterSalesServicesType? = null,
) : Parcelable
