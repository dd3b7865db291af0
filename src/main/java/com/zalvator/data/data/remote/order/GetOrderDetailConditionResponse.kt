/*
 * Four nullable order-detail flags, such as clearance or sample, each defaulting to null.
 */
package com.zalvator.data.data.remote.order

data class GetOrderDetailConditionResponse(

    val isClearance: Boolean? = null,

    val isCustomMade: Boolean? = null,

    val isFreeInstallation: Boolean? = null,

    val isSample: Boolean? = null
)
