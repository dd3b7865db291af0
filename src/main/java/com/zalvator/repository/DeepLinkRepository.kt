/*
 * Pairs synchronous keep and get calls for a DeepLinkUTMModel with suspend, Flow-returning insert,
 * read and clear calls for DeepLinkProductUTMModel. The nullable types let callers pass and
 * receive null.
 */
package com.zalvator.repository

import com.zalvator.model.model.deeplink.DeepLinkProductUTMModel
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import kotlinx.coroutines.flow.Flow

interface DeepLinkRepository {
    fun keepImmediateUTM(deepLinkUTMModel: DeepLinkUTMModel?)
    fun getImmediateUTM(): DeepLinkUTMModel?
    fun extentImmediateUTM()
    suspend fun insertUTM(model: DeepLinkProductUTMModel?): Flow<Unit>
    suspend fun getUTMItem(): Flow<DeepLinkProductUTMModel?>
    suspend fun clearUTMData(): Flow<Unit>
}
