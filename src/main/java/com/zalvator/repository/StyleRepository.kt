/*
 * Declares style lookups as Flows. getStyle selects one style with a feed-content request, and
 * both results may be null.
 */
package com.zalvator.repository

import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest
import com.zalvator.model.model.category.StyleModel

import kotlinx.coroutines.flow.Flow

interface StyleRepository {
    suspend fun getStyles(): Flow<List<StyleModel>?>
    suspend fun getStyle(request: GetFeedContentRequest): Flow<StyleModel?>
}
