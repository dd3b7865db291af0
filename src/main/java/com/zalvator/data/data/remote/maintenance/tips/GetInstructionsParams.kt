/*
 * Wraps the single non-null maintenance id needed to request instructions.
 */
package com.zalvator.data.data.remote.maintenance.tips

data class GetInstructionsParams(
    val maintenanceId: String
)
