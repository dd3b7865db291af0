package com.zalvator.data.data.local.deeplink

/**
 * Access to the deepLinkUTM table, implemented by DeepLinkUTMDao_Impl.
 */
interface DeepLinkUTMDao {
    suspend fun insertUTM(item: DeepLinkProductUTMEntity)

    suspend fun deleteExpireUTM(expireTimeStamp: Long)

    suspend fun deleteUTMIds(ids: List<String?>)

    suspend fun getItem(productId: List<String?>): List<DeepLinkProductUTMEntity>?
}
