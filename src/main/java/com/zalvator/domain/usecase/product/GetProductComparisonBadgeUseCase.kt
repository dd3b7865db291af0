/*
 * Fetches the comparison badge for an Int parameter from the product repository, exposing it
 * through UseCase2 with a ProductComparisonBadgeModel result.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.product.comparison.ProductComparisonBadgeModel
import com.zalvator.repository.ProductRepository

class GetProductComparisonBadgeUseCase(
    private val repository: ProductRepository
) : UseCase2<Int, ProductComparisonBadgeModel>() {
    override suspend fun execute(parameters: Int) = repository.getProductComparisonBadge(parameters)
}
