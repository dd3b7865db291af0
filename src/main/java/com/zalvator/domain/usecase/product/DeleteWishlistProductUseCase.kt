/*
 * Adapts the repository's wishlist deletion call to UseCase2, handing the string parameter over
 * unchanged and returning its GeneralModel result.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.repository.ProductRepository

class DeleteWishlistProductUseCase(
    private val repository: ProductRepository
) : UseCase2<String,GeneralModel>() {
    override suspend fun execute(parameters: String) = repository.deleteProductWishlist(parameters)
}
