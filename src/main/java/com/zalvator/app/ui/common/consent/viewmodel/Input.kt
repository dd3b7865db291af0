/*
 * Actions a consent screen asks of its view model: loading consent data, reading or changing a
 * term's status by id, and submitting.
 */
package com.zalvator.app.ui.common.consent.viewmodel

import com.zalvator.data.data.remote.common.consent.UpdateTermAndConsentRequest

interface Input {
    fun checkConsentStatus(id: String): Boolean
    fun getProfileConsentSetting()
    fun getLatestTermAndConsent()
    fun getRegisterTermAndConsent()
    fun submit(request: UpdateTermAndConsentRequest? = null)
    fun updateConsentStatus(id: String, status: Boolean)
}
