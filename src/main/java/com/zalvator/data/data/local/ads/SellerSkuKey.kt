/*
 * Pairs a seller id with a SKU number for click lookups.
 */
package com.zalvator.data.data.local.ads

data class SellerSkuKey(val sellerId: String, val skuNumber: String)
