/*
 * Loads styles for the domain layer. Each method builds a one-off BaseServiceFlow: its callService
 * hook calls StyleService, and its mapResponse hook converts the response with mapToDomain before
 * execute() returns the flow.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest
import com.zalvator.data.data.remote.mystyle.StyleResponse
import com.zalvator.data.data.remote.style.StyleService
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.model.model.category.StyleModel
import com.zalvator.model.model.category.mapToDomain
import com.zalvator.repository.StyleRepository
import kotlinx.coroutines.flow.Flow

class StyleRepositoryImpl(
    private val styleService: StyleService,
) : StyleRepository {
    override suspend fun getStyles(): Flow<List<StyleModel>?> {
        return object : BaseServiceFlow<List<StyleResponse>?, List<StyleModel>?>() {
            override suspend fun callService(): List<StyleResponse>? {
                return styleService.getStyles()
            }

            override fun mapResponse(from: List<StyleResponse>?): List<StyleModel>? {
                // A null response stays null rather than becoming an empty list, and each element
                // maps one to one.
                return from?.map { it.mapToDomain() }
            }
        }.execute()
    }

    /**
     * Only the styleId of the request is used.
     */
    override suspend fun getStyle(request: GetFeedContentRequest): Flow<StyleModel?> {
        return object : BaseServiceFlow<StyleResponse?, StyleModel?>() {
            override suspend fun callService(): StyleResponse? {
                return styleService.getStyleById(request.styleId)
            }

            override fun mapResponse(from: StyleResponse?): StyleModel? {
                // A null response maps to a null model, so collectors of this flow must handle
                // null.
                return from?.mapToDomain()
            }
        }.execute()
    }
}
