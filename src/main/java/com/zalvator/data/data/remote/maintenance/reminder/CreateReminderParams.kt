/*
 * Request body sent by MaintenanceService.createReminder; every field is required.
 */
package com.zalvator.data.data.remote.maintenance.reminder

data class CreateReminderParams(
    val afterSaleId: Int,
    val remindAt: String,
    val skuNo: String,
    val orderNo: String,
    val shipmentId: Int,
)
