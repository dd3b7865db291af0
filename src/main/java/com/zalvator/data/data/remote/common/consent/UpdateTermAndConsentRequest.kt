/*
 * Body of the consent POST, holding the list of choices sent in one call.
 */
package com.zalvator.data.data.remote.common.consent

data class UpdateTermAndConsentRequest(
    val consentCodes: List<UpdateTermAndConsentDetailRequest>,
)
