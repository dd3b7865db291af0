package com.zalvator.domain.usecase.common.config

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.loyalty.personalization.NNClubBannerDetailModel
import com.zalvator.model.model.loyalty.personalization.NNClubBannerPlacement
import com.zalvator.model.model.loyalty.personalization.getDetailModel
import com.zalvator.repository.common.memory.NNClubBannerInMemoryDataSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

class GetNNClubBannerInMemoryUseCase(
    private val dataSource: NNClubBannerInMemoryDataSource,
) : UseCase2<GetNNClubBannerInMemoryUseCase.Params, NNClubBannerDetailModel>() {

    data class Params(
        val placement: NNClubBannerPlacement,
        val locale: String,
    )

    /**
     * Emits at most one detail model and then completes. An empty flow means nothing is stored, or
     * the placement has no banner, or its slot is null. Collectors get no null item in either
     * case.
     */
    override suspend fun execute(parameters: Params): Flow<NNClubBannerDetailModel> {
        return dataSource.get()
            ?.let { banner ->
                when (parameters.placement) {
                    NNClubBannerPlacement.PAYMENT_SUCCESS -> banner.paymentSuccess
                    NNClubBannerPlacement.PROFILE -> banner.profile
                    NNClubBannerPlacement.FOR_YOU -> banner.forYou
                    else -> null
                }
            }
            ?.let { bannerModel ->
                flowOf(bannerModel.getDetailModel(parameters.locale))
            }
            ?: emptyFlow()
    }

}
