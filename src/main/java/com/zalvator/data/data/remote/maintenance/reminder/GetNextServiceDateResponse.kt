/*
 * Holds one next-service reminder entry; every field defaults to null, so keys absent from the
 * data stay null.
 */
package com.zalvator.data.data.remote.maintenance.reminder

import com.zalvator.data.data.remote.maintenance.tips.AfterSalesServicesType

data class GetNextServiceDateResponse(
    val id: Int? = null,

    val title: String? = null,

    val type: AfterSalesServicesType? = null,

    val nextServiceDate: String? = null,

    val nextServiceDateLabel: String? = null
)
