/*
 * Extension helpers that build a QuotationRequest from seller lists, gather its product SKUs, and
 * strip chosen SKUs from it.
 */
@file:JvmName("QuotationRequestKt")

package com.zalvator.data.data.remote.checkout

import com.zalvator.extension.addDistinct

fun QuotationRequest.getAvailableProductIds(): List<String> {
    val productIds = mutableListOf<String>()
    // Visits every seller's products and passes each skuNumber to addDistinct on one shared list.
    sellers.map {
        it.products.map { product ->
            productIds.addDistinct(product.skuNumber)
        }
    }

    return productIds
}

fun List<SellerQuotation>.mapToQuotation(addressId: Int?) =
    QuotationRequest(addressId = addressId, sellers = this)

private fun SellerQuotation.removeProducts(skuNumbers: List<String>) = SellerQuotation(
    sellerId = sellerId,
    products = products.filter { !skuNumbers.contains(it.skuNumber) }
)

/**
 * Keeps addressId but not couponCodes, which revert to null; sellers left with no products are
 * dropped entirely.
 */
fun QuotationRequest.removeProducts(skuNumbers: List<String>) = QuotationRequest(
    addressId = addressId,
    sellers = sellers.map { it.removeProducts(skuNumbers) }.filter { it.products.isNotEmpty() }
)
