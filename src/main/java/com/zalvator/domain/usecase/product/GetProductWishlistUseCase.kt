/*
 * Loads the product wishlist as a paginated model; it takes no input, so callers pass Unit, and
 * the repository's flow is returned directly.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.wishlist.ProductWishlistModel
import com.zalvator.repository.ProductRepository
import kotlinx.coroutines.flow.Flow

class GetProductWishlistUseCase(
    private val productRepository: ProductRepository
) : UseCase2<Unit, PaginationModel<ProductWishlistModel>>() {

    override suspend fun execute(parameters: Unit): Flow<PaginationModel<ProductWishlistModel>> {
        return productRepository.getProductWishlist()
    }
}
