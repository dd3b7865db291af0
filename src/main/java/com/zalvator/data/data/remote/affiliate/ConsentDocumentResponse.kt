/*
 * Parsed consent document with a title and detail text, each nullable.
 */
package com.zalvator.data.data.remote.affiliate

import com.google.gson.annotations.SerializedName

data class ConsentDocumentResponse(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("detail")
    val detail: String? = null

)
