/*
 * Request for one page of product warranties with a given status.
 */
package com.zalvator.data.data.remote.maintenance.warranty

data class GetProductWarrantyParams(
    val page: Int,
    val limit: Int = 20,
    val status: WarrantyStatus,
)
