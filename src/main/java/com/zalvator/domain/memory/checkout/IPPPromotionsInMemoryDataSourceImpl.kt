/*
 * Holds the last validated IPP promotions in memory. get returns null until set is first called,
 * and each set replaces the earlier model.
 */
package com.zalvator.domain.memory.checkout

import com.zalvator.model.model.checkout.ipp.ValidateIPPPromotionsModel
import com.zalvator.repository.memory.checkout.IPPPromotionsInMemoryDataSource

class IPPPromotionsInMemoryDataSourceImpl : IPPPromotionsInMemoryDataSource {
    private var model: ValidateIPPPromotionsModel? = null

    override fun get(): ValidateIPPPromotionsModel? = model

    override fun set(model: ValidateIPPPromotionsModel) {
        this.model = model
    }
}
