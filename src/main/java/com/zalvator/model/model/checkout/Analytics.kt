/*
 * Plain service result record; every field is nullable and defaults to null.
 */
package com.zalvator.model.model.checkout

data class Analytics(
    val serviceCode: String? = null,
    val serviceDescription: String? = null,
    val serviceIsSuccess: Boolean? = null
)
