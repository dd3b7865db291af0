package com.zalvator.repository.common.memory

import com.zalvator.model.model.loyalty.personalization.NNClubBannerModel

/**
 * Holds the club banner config for the life of the process; null until set.
 */
interface NNClubBannerInMemoryDataSource {
    fun get(): NNClubBannerModel?
    fun set(model: NNClubBannerModel?)
}
