/*
 * Declares the Retrofit calls that fetch every style or a single style by id; both suspend and may
 * return null.
 */
package com.zalvator.data.data.remote.style

import com.zalvator.data.data.remote.mystyle.StyleResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface StyleService {

    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's path.
     */
    @GET("api/v1/styles")
    suspend fun getStyles(): List<StyleResponse>?

    @GET("api/v1/styles/{styleId}")
    suspend fun getStyleById(
        @Path("styleId") styleId: String? = null
    ) : StyleResponse?
}
