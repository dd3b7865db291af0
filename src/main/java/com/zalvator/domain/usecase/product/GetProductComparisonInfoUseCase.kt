/*
 * Gets product comparison info from the product repository through UseCase2, packing its two
 * inputs into one Pair parameter.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.product.comparison.GetProductComparisonInfoRequest
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel
import com.zalvator.repository.ProductRepository

class GetProductComparisonInfoUseCase(
    private val repository: ProductRepository
) : UseCase2<Pair<Int, GetProductComparisonInfoRequest>, ProductComparisonInfoModel>() {
    /**
     * The Pair is split in order: the Int in first becomes the first repository argument, and the
     * request in second becomes the second.
     */
    override suspend fun execute(parameters: Pair<Int, GetProductComparisonInfoRequest>) =
        repository.getProductComparisonInfo(parameters.first, parameters.second)
}
