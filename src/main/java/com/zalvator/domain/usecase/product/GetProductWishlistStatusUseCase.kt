/*
 * Looks up the wishlist status of one product by passing the string parameter straight to the
 * repository's by-product-id query and returning its flow.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.product.wishlist.ProductWishlistModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetProductWishlistStatusUseCase(
    private val productRepository: ProductRepository
) : UseCase2<String, ProductWishlistModel?>() {

    override suspend fun execute(parameters: String): Flow<ProductWishlistModel?> {
        return productRepository.getProductWishlistByProductId(parameters)
    }
}
