package com.zalvator.domain.repository

import com.zalvator.data.data.local.guide.GuideDao
import com.zalvator.data.data.local.guide.GuideType
import com.zalvator.model.model.guide.GuideModel
import com.zalvator.model.model.guide.mapToDomain
import com.zalvator.model.model.guide.mapToEntity
import com.zalvator.repository.GuideRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Guides are kept only in the local database, one row per type.
 */
class GuideRepositoryImpl(
    private val guideDao: GuideDao,
) : GuideRepository {
    override suspend fun insertGuide(item: GuideModel): Flow<Unit> = flow {
        emit(guideDao.insertGuide(item.mapToEntity()))
    }

    /**
     * Emits null while no guide of the type is stored.
     */
    override fun subscribeGuideByType(request: GuideType): Flow<GuideModel?> {
        return guideDao.getGuideFlow(request.name).map { it?.mapToDomain() }
    }

    override suspend fun deleteByType(request: GuideType): Flow<Unit> = flow {
        emit(guideDao.deleteGuideByType(request.name))
    }

    override suspend fun deleteAll(): Flow<Unit> = flow {
        emit(guideDao.deleteAll())
    }
}
