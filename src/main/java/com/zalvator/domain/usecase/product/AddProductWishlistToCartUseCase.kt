/*
 * Adapts the repository's V2 wishlist-to-cart call to the UseCase2 contract, passing the string
 * parameter straight through and returning its GeneralModel result.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.repository.ProductRepository

class AddProductWishlistToCartUseCase(
    private val repository: ProductRepository
) : UseCase2<String, GeneralModel>() {
    override suspend fun execute(parameters: String) =
        repository.addProductWishlistToCartV2(parameters)

}
