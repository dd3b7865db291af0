/*
 * Builds a two-flag consent state from a consent response or from an update request by finding the
 * entry whose id or code matches the newsletter or affiliate key. In the mapped status, a null
 * term list, null entries, a missing key or a null flag all yield false. The two getters instead
 * return null for a missing code, so callers can tell it apart from an explicit false.
 */
package com.zalvator.data.data.local.user

import com.zalvator.data.data.remote.common.consent.TermAndConsentResponse
import com.zalvator.data.data.remote.common.consent.UpdateTermAndConsentRequest

data class UserConsentStatus(
    var isSubScribeForNewsLetters: Boolean = false,
    var isSubScribeForAffiliate: Boolean = false
)

fun TermAndConsentResponse.mapToUserConsentStatus(): UserConsentStatus {
    val newsletters =
        this.term?.find { it?.id == KEY_SUBSCRIBE_NEWSLETTER }?.accepted ?: false
    val affiliate =
        this.term?.find { it?.id == KEY_SUBSCRIBE_AFFILIATE }?.accepted ?: false
    return UserConsentStatus(isSubScribeForNewsLetters = newsletters, isSubScribeForAffiliate = affiliate)
}

fun UpdateTermAndConsentRequest.mapToUserConsentStatus(): UserConsentStatus {
    val newsletters =
        this.consentCodes.find { it.code == KEY_SUBSCRIBE_NEWSLETTER }?.value ?: false
    val affiliate =
        this.consentCodes.find { it.code == KEY_SUBSCRIBE_AFFILIATE }?.value ?: false
    return UserConsentStatus(isSubScribeForNewsLetters = newsletters, isSubScribeForAffiliate = affiliate)
}

fun UpdateTermAndConsentRequest.getIsSubScribeForNewsLetters(): Boolean? {
    return this.consentCodes.find { it.code == KEY_SUBSCRIBE_NEWSLETTER }?.value
}

fun UpdateTermAndConsentRequest.getIsSubScribeForAffiliate(): Boolean? {
    return this.consentCodes.find { it.code == KEY_SUBSCRIBE_AFFILIATE }?.value
}

const val KEY_SUBSCRIBE_NEWSLETTER = "CX_MARKETING_NOTIFICATION"
const val KEY_SUBSCRIBE_AFFILIATE = "CX_MARKETING_AFFILIATE"
