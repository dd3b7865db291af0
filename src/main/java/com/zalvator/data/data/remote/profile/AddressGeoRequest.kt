/*
 * Carries an optional latitude and longitude pair, both nullable and null by default.
 */
package com.zalvator.data.data.remote.profile

data class  AddressGeoRequest ( 
    val latitude : Double? = null,
    val longitude : Double? = null
)
