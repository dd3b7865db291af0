/*
 * Records clicked SKU numbers per seller with click times, and filters seller-SKU keys down to
 * SKUs still recorded under a seller entry younger than thirty days.
 */
package com.zalvator.data.data.local.ads

data class AdsClickData(val map: MutableMap<String, AdsClickDetail>) {
    companion object {
        const val THIRTY_DAYS_MILLIS = 2592000000L // 30 * 24 * 60 * 60 * 1000
    }

    fun add(skuNumber: String, sellerId: String, updateAt: Long = System.currentTimeMillis()) {
        // A seller's updateAt is set only on first insert; later adds update just the SKU's own
        // time.
        val skuList = map[sellerId] ?: AdsClickDetail(
            updateAt = updateAt,
            skuList = mutableMapOf()
        ).apply {
            map[sellerId] = this
        }
        skuList.skuList[skuNumber] = updateAt
    }

    fun getAndRemoveExpiredSkuNumbers(
        keys: List<SellerSkuKey>,
        now: Long = System.currentTimeMillis()
    ): List<String> {
        val activeSku = mutableListOf<String>()
        keys.forEach { key ->
            val (sellerId, skuNumber) = key
            map[sellerId]?.also {
                // An expired seller is removed whole, so none of its SKUs are returned.
                if (it.updateAt + THIRTY_DAYS_MILLIS < now) {
                    map.remove(sellerId)
                } else if (it.skuList.containsKey(skuNumber)) {
                    activeSku.add(skuNumber)
                }
            }
        }
        return activeSku
    }
}
