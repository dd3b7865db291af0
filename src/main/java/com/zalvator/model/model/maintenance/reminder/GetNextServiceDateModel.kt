/*
 * Next-service date for one item, kept both as a raw date and as a display label; the service type
 * may be null.
 */
package com.zalvator.model.model.maintenance.reminder

import com.zalvator.data.data.remote.maintenance.tips.AfterSalesServicesType

data class GetNextServiceDateModel(
    val id: Int,
    val title: String,
    val type: AfterSalesServicesType?,
    val nextServiceDate: String,
    val nextServiceDateLabel: String
)
