/*
 * Parsed consent status; isAccepted is nullable, so callers must handle null apart from false.
 */
package com.zalvator.data.data.remote.affiliate

import com.google.gson.annotations.SerializedName

data class ConsentStatusResponse(

    @SerializedName("isAccepted")
    val isAccepted: Boolean? = null

)
