/*
 * Holds the detail of one ordered product for the warranty view: order and shipment data, the
 * seller and a list of warranty entries. Every field is nullable and defaults to null.
 */
package com.zalvator.data.data.remote.maintenance.warranty

class GetProductWarrantyDetailResponse(
    val id: Int? = null,
    val title: String? = null,
    val sku: String? = null,
    val variant: String? = null,
    val categoryId: Int? = null,
    val seller: Seller? = null,
    val orderNo: String? = null,
    val imageUrl: String? = null,
    val orderPlacedDate: String? = null,
    val orderPlacedDateRaw: String? = null,
    val shipmentDate: String? = null,
    val warranties: List<ProductWarranty>? = null,
) {
    data class Seller(
        val name: String? = null,
    )

    /**
     * Gives the description both as plain text and as HTML, and reuses WarrantyResponse for the
     * status badge.
     */
    data class ProductWarranty(
        val title: String? = null,
        val description: String? = null,
        val descriptionHtml: String? = null,
        val warranty: WarrantyResponse? = null,
    )

}
