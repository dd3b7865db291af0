/*
 * Exposes three consent lookups and one consent update, each built as an anonymous BaseServiceFlow
 * whose callService fetches from ConsentService and whose mapResponse turns the response into a
 * TermAndConsentModel, with the resulting Flow coming from execute(). The three lookups split the
 * returned terms the same way: checkbox terms become the optional list and text terms the required
 * list, each sorted by index. The profile lookup also writes the user's consent status into
 * AppPreference while mapping.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.local.user.mapToUserConsentStatus
import com.zalvator.data.data.remote.common.consent.ConsentService
import com.zalvator.data.data.remote.common.consent.TermAndConsentResponse
import com.zalvator.data.data.remote.common.consent.UpdateTermAndConsentRequest
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.model.model.common.consent.TermAndConsentDetailModel
import com.zalvator.model.model.common.consent.TermAndConsentModel
import com.zalvator.model.model.common.consent.mapToDomain
import com.zalvator.repository.ConsentRepository
import kotlinx.coroutines.flow.Flow

class ConsentRepositoryImpl(
    private val appPreference: AppPreference,
    private val consentService: ConsentService
) : ConsentRepository {
    /**
     * Used to check whether the latest terms still need the user's action; when they do not, the
     * model carries only actionNeeded = false.
     */
    override suspend fun getLatestTermAndConsent(): Flow<TermAndConsentModel> {
        return object : BaseServiceFlow<TermAndConsentResponse, TermAndConsentModel>() {
            override suspend fun callService(): TermAndConsentResponse {
                // The `!!` throws a NullPointerException inside callService when the service
                // returns null.
                return consentService.getLatestTermAndConsent()!!
            }

            override fun mapResponse(from: TermAndConsentResponse): TermAndConsentModel {
                // Only an explicit false short-circuits; a null actionNeeded is treated as needing
                // action and falls through to full mapping.
                if (from.actionNeeded == false) {
                    return TermAndConsentModel(false)
                }
                // A null term list yields an empty list, and null entries or entries whose
                // mapToDomain gives null are dropped.
                val details = from.term?.mapNotNull { it?.mapToDomain() }.orEmpty()
                val title = from.title
                // Example: terms [CHECKBOX index 2, TEXT index 1, CHECKBOX index 0] give optional
                // [0, 2] and required [1]; terms of any other type appear in neither list.
                val detailCheckbox = details.filter { it.type == TermAndConsentDetailModel.Type.CHECKBOX }
                    .sortedBy { it.index }
                val detailReadOnly = details.filter { it.type == TermAndConsentDetailModel.Type.TEXT }
                    .sortedBy { it.index }
                return TermAndConsentModel(
                    actionNeeded = true,
                    title = title,
                    optional = detailCheckbox,
                    required = detailReadOnly
                )
            }
        }.execute()
    }

    override suspend fun getProfileConsent(): Flow<TermAndConsentModel> {
        return object : BaseServiceFlow<TermAndConsentResponse, TermAndConsentModel>() {
            override suspend fun callService(): TermAndConsentResponse {
                return consentService.getProfileConsentSetting()!!
            }

            override fun mapResponse(from: TermAndConsentResponse): TermAndConsentModel {
                // Runs before the actionNeeded check, so the stored consent status is refreshed
                // even when the result is TermAndConsentModel(false).
                appPreference.userConsentStatus = from.mapToUserConsentStatus()
                if (from.actionNeeded == false) {
                    return TermAndConsentModel(false)
                }
                val details = from.term?.mapNotNull { it?.mapToDomain() }.orEmpty()
                val title = from.title
                val detailCheckbox = details.filter { it.type == TermAndConsentDetailModel.Type.CHECKBOX }
                    .sortedBy { it.index }
                val detailReadOnly = details.filter { it.type == TermAndConsentDetailModel.Type.TEXT }
                    .sortedBy { it.index }
                return TermAndConsentModel(
                    actionNeeded = true,
                    title = title,
                    optional = detailCheckbox,
                    required = detailReadOnly
                )
            }
        }.execute()
    }

    override suspend fun getRegisterTermAndConsent(): Flow<TermAndConsentModel> {
        return object : BaseServiceFlow<TermAndConsentResponse, TermAndConsentModel>() {
            override suspend fun callService(): TermAndConsentResponse {
                return consentService.getRegisterTermAndConsent()!!
            }

            override fun mapResponse(from: TermAndConsentResponse): TermAndConsentModel {
                // Unlike the other two lookups, actionNeeded from the response is never read here,
                // so the model always reports actionNeeded = true.
                val details = from.term?.mapNotNull { it?.mapToDomain() }.orEmpty()
                val title = from.title
                val detailCheckbox = details.filter { it.type == TermAndConsentDetailModel.Type.CHECKBOX }
                    .sortedBy { it.index }
                val detailReadOnly = details.filter { it.type == TermAndConsentDetailModel.Type.TEXT }
                    .sortedBy { it.index }
                return TermAndConsentModel(
                    actionNeeded = true,
                    title = title,
                    optional = detailCheckbox,
                    required = detailReadOnly
                )
            }
        }.execute()
    }

    /**
     * Posts the request and emits Unit; no part of the service's reply is kept or mapped.
     */
    override suspend fun updateTermAndConsent(request: UpdateTermAndConsentRequest): Flow<Unit> {
        return object : BaseServiceFlow<Unit, Unit>() {
            override suspend fun callService() {
                consentService.postTermAndConsent(request)
            }

            override fun mapResponse(from: Unit) {}
        }.execute()
    }
}
