/*
 * Looks up the highlighted hashtag, then loads up to 20 feed posts tagged with it and emits them
 * paired with that hashtag. The post list comes from each feed response's data, passed through
 * toDefaultValue before pairing.
 */
package com.zalvator.domain.usecase.idea

import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.repository.IdeaRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * 해시태그 조회 후 해당 태그로 걸린 게시글 가져오기
 */
class GetHighlightIdeaHashtagWithPostsUseCase(
    private val ideaRepository: IdeaRepository,
    private val feedRepository: IdeaRepository
) : UseCase<Unit, Pair<IdeaHashTagModel, List<IdeaFeedContentModel>>>() {

    override suspend fun executeRepo(
        requestBody: Unit,
        isRetry: Boolean
    ): Flow<Pair<IdeaHashTagModel, List<IdeaFeedContentModel>>> {
        // flatMapLatest drops the feed flow of an earlier hashtag when a newer one arrives, so
        // only the latest tag's posts are emitted.
        return ideaRepository.getHighlightIdeaHashtag().flatMapLatest { hashtag ->
            if (hashtag == null) {
                // A null hashtag gives a flow that completes without emitting, so no pair is
                // produced for it.
                emptyFlow()
            } else {
                feedRepository.getFeed(
                    GetFeedContentRequest(
                        limit = 20,
                        hashtagId = hashtag.id,
                    )
                ).map { it.data }
                    .map { hashtag to it.toDefaultValue() }
            }
        }
    }

    override fun checkRequest(request: Unit): Unit {
        /// nothing
    }
}
