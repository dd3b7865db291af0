/*
 * Declares suspend reads of idea videos and posts. Each Flow may emit null, and the recommended
 * video list itself is nullable.
 */
package com.zalvator.repository

import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.idea.content.IdeaVideoModel
import kotlinx.coroutines.flow.Flow

interface PostRepository {
    suspend fun getIdeaVideoById(videoId: String): Flow<IdeaVideoModel?>
    suspend fun getRecommendIdeaVideos(): Flow<List<IdeaVideoModel>?>
    suspend fun getPostWithSimilarProduct(postId: String): Flow<IdeaPostDetailModel?>
}
