/*
 * Reads the affiliate followers modal from remote config, localizes it to the request language,
 * and substitutes a default when the source fails or emits null.
 */
package com.zalvator.domain.usecase.common.config

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.affiliate.AffiliateRegisterFollowerModel
import com.zalvator.model.model.affiliate.mapToDisplayLocalize
import com.zalvator.repository.FirebaseConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class GetAffiliateFollowersModalUseCase(
    private val firebaseConfigRepository: FirebaseConfigRepository
) : UseCase2<GetAffiliateFollowersModalUseCase.Request, AffiliateRegisterFollowerModel>() {

    data class Request(
        val language: String
    )

    override suspend fun execute(parameters: Request): Flow<AffiliateRegisterFollowerModel> {
        /**
         * A null emission skips localization and maps straight to the default.
         */
        return firebaseConfigRepository.getAffiliateFollowersModal()
            .catch {
                emit(AffiliateRegisterFollowerModel.default())
            }
            .map { model: AffiliateRegisterFollowerModel? ->
                model
                    ?.mapToDisplayLocalize(parameters.language)
                    ?: AffiliateRegisterFollowerModel.default()
            }
    }
}
