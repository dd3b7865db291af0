/*
 * Maps a warranty detail response into ProductWarrantyDetailModel, whose fields are all non-null.
 * The top-level mapToDomain passes each scalar field through toDefaultValue and hands the seller
 * and each warranty entry to the nullable-receiver overloads below. Each call builds a new model
 * and shares no state.
 */
package com.zalvator.model.model.maintenance.warranty

import com.zalvator.data.data.remote.maintenance.warranty.GetProductWarrantyDetailResponse
import com.zalvator.extension.toDefaultValue

class ProductWarrantyDetailModel(
    val id: Int,
    val title: String,
    val sku: String,
    val variant: String,
    val categoryId: Int,
    val seller: Seller,
    val orderNo: String,
    val imageUrl: String,
    val orderPlacedDate: String,
    val orderPlacedDateRaw: String,
    val shipmentDate: String,
    val warranties: List<ProductWarranty>,
) {
    data class Seller(val name: String)
    data class ProductWarranty(
        val title: String,
        val description: String,
        val descriptionHtml: String,
        val warranty: WarrantyModel,
    )
}

/**
 * The receiver is nullable, so a missing seller still yields a Seller whose name comes from
 * toDefaultValue.
 */
internal fun GetProductWarrantyDetailResponse.Seller?.mapToDomain() =
    ProductWarrantyDetailModel.Seller(this?.name.toDefaultValue())

/**
 * The receiver is nullable, so a null entry in the warranties list still maps to a ProductWarranty
 * and is kept in the list.
 */
internal fun GetProductWarrantyDetailResponse.ProductWarranty?.mapToDomain() =
    ProductWarrantyDetailModel.ProductWarranty(
        title = this?.title.toDefaultValue(),
        description = this?.description.toDefaultValue(),
        descriptionHtml = this?.descriptionHtml.toDefaultValue(),
        warranty = this?.warranty.mapToDomain(),
    )

/**
 * A null warranties list becomes a non-null list through toDefaultValue. Otherwise each entry maps
 * one to one, in order.
 */
internal fun GetProductWarrantyDetailResponse.mapToDomain() = ProductWarrantyDetailModel(
    id = id.toDefaultValue(),
    title = title.toDefaultValue(),
    sku = sku.toDefaultValue(),
    variant = variant.toDefaultValue(),
    categoryId = categoryId.toDefaultValue(),
    seller = seller.mapToDomain(),
    orderNo = orderNo.toDefaultValue(),
    imageUrl = imageUrl.toDefaultValue(),
    orderPlacedDate = orderPlacedDate.toDefaultValue(),
    orderPlacedDateRaw = orderPlacedDateRaw.toDefaultValue(),
    shipmentDate = shipmentDate.toDefaultValue(),
    warranties = warranties?.map { it.mapToDomain() }.toDefaultValue(),
)
