package com.zalvator.repository.memory.checkout

import com.zalvator.model.model.checkout.ipp.ValidateIPPPromotionsModel

/**
 * Holds the last validated IPP promotions for the life of the process; null until set.
 */
interface IPPPromotionsInMemoryDataSource {
    fun get(): ValidateIPPPromotionsModel?
    fun set(model: ValidateIPPPromotionsModel)
}
