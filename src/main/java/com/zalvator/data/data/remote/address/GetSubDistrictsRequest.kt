/*
 * Carries the province and district names addressing a sub-district lookup.
 */
package com.zalvator.data.data.remote.address

data class GetSubDistrictsRequest(val provinceName: String, val districtName: String)
