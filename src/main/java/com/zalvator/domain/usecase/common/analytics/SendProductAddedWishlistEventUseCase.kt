/*
 * Sends a "Product Added to Wishlist" analytics event built from a seller product plus the seller,
 * status, entry point and currency given in its Request. The send happens inside a cold flow, so
 * nothing is sent until the returned flow is collected, after which it emits one Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.cart.SellerModel
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendProductAddedWishlistEventUseCase(private val repository: AnalyticsRepository) :
    UseCase2<SendProductAddedWishlistEventUseCase.Request, Unit>() {

    override suspend fun execute(request: Request): Flow<Unit> {
        return flow {

            // A null product still sends the event, with every product-derived property set to
            // null.
            val product = request.product
            // track Product Added to Wishlist event
            val properties = listOf(
                "category" to product?.category,
                "subcategory" to product?.subCategory,
                "subsubcategory" to product?.subSubCategory,
                "category_id" to product?.categoryId,
                "sku_number" to product?.skuNumber,
                "name" to product?.title,
                "price" to product?.price,
                "quantity" to product?.quantity,
                "product_status" to request.productStatus,
                "seller_name" to request.sellerName,
                "seller_id" to request.sellerId,
                "entry_point" to request.entryPoint,
                "currency" to request.currency
            )

            repository.sendEvent(
                name = "Product Added to Wishlist",
                properties = properties
            )

            emit(Unit)
        }
    }

    /**
     * Every field defaults to null, so a bare Request() is accepted and yields an event whose
     * properties are all null.
     */
    data class Request(
        val product: SellerModel.ProductModel? = null,
        val sellerId: String? = null,
        val sellerName: String? = null,
        val productStatus: String? = null,
        val entryPoint: String? = null,
        val currency: String? = null
    )
}
