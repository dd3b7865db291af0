/*
 * Keeps two kinds of deep-link UTM data: a short-lived entry in an in-memory datasource that
 * expires 30 minutes after it is saved or extended, and a product UTM record stored in
 * AppPreference. The in-memory entry is read and written directly without a Flow, and reading it
 * clears it once it has expired. The preference record is read, written and cleared through
 * BaseServiceFlow.execute().
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.local.deeplink.DeepLinkProductUTMEntity
import com.zalvator.data.data.local.deeplink.DeepLinkUTMEntity
import com.zalvator.data.data.memory.deeplink.DeeplinkUTMInMemoryDatasource
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.deeplink.DeepLinkProductUTMModel
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.deeplink.mapToDomain
import com.zalvator.model.model.deeplink.mapToEntity
import com.zalvator.repository.DeepLinkRepository
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.TimeUnit

internal class DeepLinkRepositoryImpl(
    private val appPreference: AppPreference,
    private val deeplinkUTMInMemoryDatasource: DeeplinkUTMInMemoryDatasource
) : DeepLinkRepository {
    /**
     * Nulls the stored product UTM record; it has the same effect as insertUTM(null).
     */
    override suspend fun clearUTMData(): Flow<Unit> {
        return object : BaseServiceFlow<Unit, Unit>() {
            override suspend fun callService() {
                appPreference.deepLinkUTMData = null
            }

            override fun mapResponse(from: Unit) {}
        }.execute()
    }
    /**
     * Resets the expiry to 30 minutes from now rather than adding time to the old expiry; for
     * example, an entry read 25 minutes after saving gets a new expiry 1,800,000 ms after the
     * current time. Nothing is saved when no entry exists.
     */
    override fun extentImmediateUTM() {
        val updated: DeepLinkUTMEntity? = deeplinkUTMInMemoryDatasource.get()?.copy(
            expiredTime = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(30L)
        )
        updated?.let {
            deeplinkUTMInMemoryDatasource.save(it)
        }
    }

    override fun getImmediateUTM(): DeepLinkUTMModel? {
        val now = System.currentTimeMillis()
        val utm = deeplinkUTMInMemoryDatasource.get()
        // An entry whose expiry equals the current time counts as expired; a missing or expired
        // entry is cleared from memory and null is returned.
        return if (utm != null && utm.expiredTime.toDefaultValue() > now) {
            utm.mapToDomain()
        } else {
            deeplinkUTMInMemoryDatasource.clear()
            null
        }
    }

    override suspend fun getUTMItem(): Flow<DeepLinkProductUTMModel?> {
        return object : BaseServiceFlow<DeepLinkProductUTMEntity?, DeepLinkProductUTMModel?>() {
            override suspend fun callService(): DeepLinkProductUTMEntity? {
                return appPreference.deepLinkUTMData
            }
            override fun mapResponse(from: DeepLinkProductUTMEntity?): DeepLinkProductUTMModel? {
                return from?.mapToDomain()
            }
        }.execute()
    }

    /**
     * A null model writes null, which removes any stored product UTM record.
     */
    override suspend fun insertUTM(model: DeepLinkProductUTMModel?): Flow<Unit> {
        return object : BaseServiceFlow<Unit, Unit>() {
            override suspend fun callService() {
                appPreference.deepLinkUTMData = model?.mapToEntity()
            }

            override fun mapResponse(from: Unit) {}
        }.execute()
    }

    /**
     * A null model is ignored and leaves any existing in-memory entry in place; otherwise the
     * entry is stored with a 30-minute expiry.
     */
    override fun keepImmediateUTM(deepLinkUTMModel: DeepLinkUTMModel?) {
        deepLinkUTMModel?.let {
            val entity = it.mapToEntity(
                expiredTime = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(30L)
            )
            deeplinkUTMInMemoryDatasource.save(entity)
        }
    }
}
