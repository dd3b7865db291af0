/*
 * Carries the province name selecting which districts to look up.
 */
package com.zalvator.data.data.remote.address

data class GetDistrictsRequest(val provinceName: String)
