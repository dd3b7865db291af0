/*
 * Holds the parameters of a product search, passed around as a Parcelable and sent as the request
 * body by the search service.
 */
package com.zalvator.data.data.remote.search.algolia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * RawValue lets the untyped filter values be parcelled without a dedicated parceler.
 */
@Parcelize
data class GetAlgoliaProductRequest (
    val sort: String = "default",
    val searchTerm: String? = null,
    var includeFilter: Boolean = false,
    var page: Int? = null,
    var limit: Int? = null,
    var userId: String? = null,
    var cookieId: String = "",
    var sessionId: String = "",
    var filters: List<Map<String, List<@RawValue Any>>>? = null
): Parcelable
