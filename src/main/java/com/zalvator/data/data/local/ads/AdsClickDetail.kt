/*
 * Holds a seller entry's creation time and each clicked SKU number's click time.
 */
package com.zalvator.data.data.local.ads

data class AdsClickDetail(
    val updateAt: Long,
    val skuList: MutableMap<String, Long>
)
