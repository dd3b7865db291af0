/*
 * Declares suspending affiliate operations that each deliver their result as a Flow. Registration
 * and link generation take request objects, while categories, status and consent status take no
 * input. The consent document is chosen by a userType string, and accepting consent yields only
 * Unit.
 */
package com.zalvator.repository

import com.zalvator.data.data.remote.affiliate.AffiliateGenerateLinkRequest
import com.zalvator.data.data.remote.affiliate.ConsentAcceptRequest
import com.zalvator.data.data.remote.affiliate.RegisterAffiliateRequest
import com.zalvator.model.model.affiliate.AffiliateCategoriesModel
import com.zalvator.model.model.affiliate.AffiliateGenerateLinkModel
import com.zalvator.model.model.affiliate.AffiliateStatusModel
import com.zalvator.model.model.affiliate.ConsentDocumentModel
import com.zalvator.model.model.affiliate.ConsentStatusModel
import com.zalvator.model.model.affiliate.RegisterAffiliateModel
import kotlinx.coroutines.flow.Flow

interface AffiliateRepository {
  suspend fun registerAffiliate(registerAffiliateRequest: RegisterAffiliateRequest):
      Flow<RegisterAffiliateModel>

  suspend fun generateLink(affiliateGenerateLinkRequest: AffiliateGenerateLinkRequest):
      Flow<AffiliateGenerateLinkModel>

  suspend fun getAffiliateCategories(): Flow<AffiliateCategoriesModel>

  suspend fun getAffiliateStatus(): Flow<AffiliateStatusModel>

  suspend fun getConsentDocument(userType: String): Flow<ConsentDocumentModel>

  suspend fun getConsentStatus(): Flow<ConsentStatusModel>

  /**
   * Emits Unit, so collectors learn only that the call completed or failed, not any returned data.
   */
  suspend fun acceptConsent(consentAcceptRequest: ConsentAcceptRequest): Flow<Unit>
}
