/*
 * Adapts the repository's add-to-wishlist call to the UseCase2 contract, forwarding the string
 * parameter unchanged and returning the GeneralModel it yields.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.repository.ProductRepository

class AddWishlistProductUseCase(
    private val repository: ProductRepository
) : UseCase2<String, GeneralModel>() {
    override suspend fun execute(parameters: String) =
        repository.addProductWishlist(parameters)

}
