/*
 * Converts cart add requests: an older request becomes a V2 one, and a V2 request is wrapped into
 * a one-item seller quotation.
 */
@file:JvmName("AddCartV2RequestKt")

package com.zalvator.data.data.remote.cart.add

import com.zalvator.data.data.remote.checkout.SellerQuotation
import com.zalvator.extension.toDefaultValue

fun AddCartV2Request.mapToQuotation(sellerId: String?): SellerQuotation =
    SellerQuotation(
        sellerId,
        listOf(this)
    )

/**
 * productId is copied into skuNumber, and sampleItem is not carried over.
 */
fun AddCartRequest.mapToRequestV2() =
    AddCartV2Request(
        skuNumber = productId,
        quantity = quantity,
        title = title.toDefaultValue()
    )
