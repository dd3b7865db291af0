/*
 * One consent choice sent on POST, pairing an item code with its answer.
 */
package com.zalvator.data.data.remote.common.consent

data class UpdateTermAndConsentDetailRequest(
    val code: String,
    val value: Boolean,
)
