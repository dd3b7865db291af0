/*
 * One postcode entry; postCode stays null when missing from response.
 */
package com.zalvator.data.data.remote.address

data class PostalCodeResponse(val postCode: String? = null)
