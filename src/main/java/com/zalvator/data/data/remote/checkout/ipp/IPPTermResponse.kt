/*
 * Pairs a title with an integer term; both are nullable and default to null.
 */
package com.zalvator.data.data.remote.checkout.ipp

data class IPPTermResponse(
    val title: String? = null,
    val term: Int? = null,
)
