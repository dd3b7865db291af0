/*
 * Pairs a domain name with its list of pin strings.
 */
package com.zalvator.data.data.common

data class Certificate(
    val domain: String,
    val pins: List<String>
)
