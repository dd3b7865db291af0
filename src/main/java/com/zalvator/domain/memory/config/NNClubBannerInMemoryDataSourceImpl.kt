/*
 * Keeps one club banner model in memory. set accepts null, so a caller can clear the stored
 * banner, and get returns null until something is set.
 */
package com.zalvator.domain.memory.config

import com.zalvator.model.model.loyalty.personalization.NNClubBannerModel
import com.zalvator.repository.common.memory.NNClubBannerInMemoryDataSource

class NNClubBannerInMemoryDataSourceImpl : NNClubBannerInMemoryDataSource {
    private var model: NNClubBannerModel? = null

    override fun get(): NNClubBannerModel? = model

    override fun set(model: NNClubBannerModel?) {
        this.model = model
    }
}
