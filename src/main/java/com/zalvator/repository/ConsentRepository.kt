/*
 * Declares term-and-consent reads and one update. All three getters emit a nullable
 * TermAndConsentModel, so collectors must handle null. updateTermAndConsent emits Unit, which
 * carries no data and only signals completion.
 */
package com.zalvator.repository

import com.zalvator.data.data.remote.common.consent.UpdateTermAndConsentRequest
import com.zalvator.model.model.common.consent.TermAndConsentModel
import kotlinx.coroutines.flow.Flow

interface ConsentRepository {
    suspend fun getRegisterTermAndConsent(): Flow<TermAndConsentModel?>

    suspend fun getLatestTermAndConsent(): Flow<TermAndConsentModel?>

    suspend fun updateTermAndConsent(request: UpdateTermAndConsentRequest): Flow<Unit>

    suspend fun getProfileConsent(): Flow<TermAndConsentModel?>
}
