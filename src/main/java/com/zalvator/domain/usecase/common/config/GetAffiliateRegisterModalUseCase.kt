/*
 * Picks the language-specific affiliate register modal config from the repository's flow: the Thai
 * variant when the request language is exactly "th", the English one for any other value.
 */
package com.zalvator.domain.usecase.common.config

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.affiliate.AffiliateRegisterModalConfigDetailModel
import com.zalvator.repository.FirebaseConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetAffiliateRegisterModalUseCase(
    private val repository: FirebaseConfigRepository,
) : UseCase2<GetAffiliateRegisterModalUseCase.Request, AffiliateRegisterModalConfigDetailModel?>() {

    data class Request(val language: String)

    /**
     * A null config stays null; there is no fallback to the other language.
     */
    override suspend fun execute(parameters: Request): Flow<AffiliateRegisterModalConfigDetailModel?> =
        repository.getAffiliateRegisterModal()
            .map { if (parameters.language == "th") it?.th else it?.en }

}
