/*
 * Exposes affiliate operations as Flows backed by the injected AffiliateService: consent
 * acceptance, consent status and document lookup, registration, status, categories and link
 * generation. Each method creates a one-off anonymous BaseServiceFlow. Its callService forwards
 * the request, if there is one, unchanged to the service, and its mapResponse converts the
 * response with a mapToDomain extension. Calling execute() then supplies the returned Flow. The
 * first type parameter fixes the response type, so mapResponse is typed to accept exactly what
 * callService returns. acceptConsent is the only method typed Unit to Unit, carrying no model.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.affiliate.AffiliateCategoriesResponse
import com.zalvator.data.data.remote.affiliate.AffiliateGenerateLinkRequest
import com.zalvator.data.data.remote.affiliate.AffiliateGenerateLinkResponse
import com.zalvator.data.data.remote.affiliate.AffiliateService
import com.zalvator.data.data.remote.affiliate.AffiliateStatusResponse
import com.zalvator.data.data.remote.affiliate.ConsentAcceptRequest
import com.zalvator.data.data.remote.affiliate.ConsentDocumentResponse
import com.zalvator.data.data.remote.affiliate.ConsentStatusResponse
import com.zalvator.data.data.remote.affiliate.RegisterAffiliateRequest
import com.zalvator.data.data.remote.affiliate.RegisterAffiliateResponse
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.model.model.affiliate.AffiliateCategoriesModel
import com.zalvator.model.model.affiliate.AffiliateGenerateLinkModel
import com.zalvator.model.model.affiliate.AffiliateStatusModel
import com.zalvator.model.model.affiliate.ConsentDocumentModel
import com.zalvator.model.model.affiliate.ConsentStatusModel
import com.zalvator.model.model.affiliate.RegisterAffiliateModel
import com.zalvator.model.model.affiliate.mapToDomain
import com.zalvator.repository.AffiliateRepository
import kotlinx.coroutines.flow.Flow

/**
 * Keeps no state but the service reference, so every method call builds a new flow object and
 * nothing is shared between calls.
 */
class AffiliateRepositoryImpl(
    private val affiliateService: AffiliateService,
) : AffiliateRepository {
    /**
     * callService is declared with a Unit result, so any value returned by the service call is
     * discarded. The caller receives Unit, not a response body.
     */
    override suspend fun acceptConsent(request: ConsentAcceptRequest): Flow<Unit> {
        return object : BaseServiceFlow<Unit, Unit>() {
            override suspend fun callService() {
                affiliateService.acceptConsent(request)
            }

            override fun mapResponse(from: Unit) {
                // Response has no data - nothing to map
            }
        }.execute()
    }

    /**
     * The request object is handed to the service as is. None of its fields are read or checked
     * here.
     */
    override suspend fun generateLink(request: AffiliateGenerateLinkRequest): Flow<AffiliateGenerateLinkModel> {
        return object : BaseServiceFlow<AffiliateGenerateLinkResponse, AffiliateGenerateLinkModel>() {
            override suspend fun callService(): AffiliateGenerateLinkResponse {
                return affiliateService.generateLink(request)
            }

            override fun mapResponse(from: AffiliateGenerateLinkResponse): AffiliateGenerateLinkModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * Takes no input, and the categories response is converted whole by its mapToDomain extension
     * into a single model, not a list.
     */
    override suspend fun getAffiliateCategories(): Flow<AffiliateCategoriesModel> {
        return object : BaseServiceFlow<AffiliateCategoriesResponse, AffiliateCategoriesModel>() {
            override suspend fun callService(): AffiliateCategoriesResponse {
                return affiliateService.getAffiliateCategories()
            }

            override fun mapResponse(from: AffiliateCategoriesResponse): AffiliateCategoriesModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * Takes no input, and the status response maps one-to-one into AffiliateStatusModel.
     */
    override suspend fun getAffiliateStatus(): Flow<AffiliateStatusModel> {
        return object : BaseServiceFlow<AffiliateStatusResponse, AffiliateStatusModel>() {
            override suspend fun callService(): AffiliateStatusResponse {
                return affiliateService.getAffiliateStatus()
            }

            override fun mapResponse(from: AffiliateStatusResponse): AffiliateStatusModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * The raw String request goes to getConsentDocument untouched, so an empty or malformed value
     * is not rejected at this layer.
     */
    override suspend fun getConsentDocument(request: String): Flow<ConsentDocumentModel> {
        return object : BaseServiceFlow<ConsentDocumentResponse, ConsentDocumentModel>() {
            override suspend fun callService(): ConsentDocumentResponse {
                return affiliateService.getConsentDocument(request)
            }

            override fun mapResponse(from: ConsentDocumentResponse): ConsentDocumentModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * Takes no input, and the consent status response maps one-to-one into ConsentStatusModel.
     */
    override suspend fun getConsentStatus(): Flow<ConsentStatusModel> {
        return object : BaseServiceFlow<ConsentStatusResponse, ConsentStatusModel>() {
            override suspend fun callService(): ConsentStatusResponse {
                return affiliateService.getConsentStatus()
            }

            override fun mapResponse(from: ConsentStatusResponse): ConsentStatusModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun registerAffiliate(request: RegisterAffiliateRequest): Flow<RegisterAffiliateModel> {
        return object : BaseServiceFlow<RegisterAffiliateResponse, RegisterAffiliateModel>() {
            override suspend fun callService(): RegisterAffiliateResponse {
                return affiliateService.registerAffiliate(request)
            }

            /**
             * Unlike the address lookups, no null fallback is applied here. Any handling of
             * missing response fields lies inside the mapToDomain extension.
             */
            override fun mapResponse(from: RegisterAffiliateResponse): RegisterAffiliateModel {
                return from.mapToDomain()
            }
        }.execute()
    }
}
