/*
 * Names the two service types, and Gson maps each to its exact JSON string.
 */
package com.zalvator.data.data.remote.maintenance.tips

import com.google.gson.annotations.SerializedName

enum class AfterSalesServicesType {
    @SerializedName("PROFESSIONAL")
    PROFESSIONAL,

    @SerializedName("DIY")
    DIY
}
