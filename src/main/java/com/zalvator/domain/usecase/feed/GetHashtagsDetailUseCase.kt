/*
 * Fetches several hashtags one by one in request order and returns the successful ones together as
 * one list in a state flow.
 */
package com.zalvator.domain.usecase.feed

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.repository.IdeaRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class GetHashtagsDetailUseCase(private val repository: IdeaRepository) : UseCase<List<String>, List<IdeaHashTagModel>>() {
    override fun checkRequest(request: List<String>): List<String> {
        return request
    }

    override suspend fun executeRepo(
        requestBody: List<String>,
        isRetry: Boolean
    ): Flow<List<IdeaHashTagModel>> {
        val mutableStateFlow = MutableStateFlow<List<IdeaHashTagModel>>(emptyList())
        val hashtags = arrayListOf<IdeaHashTagModel>()
        // Hashtags that fail to load are skipped
        requestBody.map {
            // Each flow is collected to completion before the next id starts, so this call
            // suspends until every id is done.
            repository.getHashtag(it).catch {
            }.collect {
                hashtags.add(it)
                mutableStateFlow.emit(hashtags)
            }
        }

        // Returned only after all fetching; for ids a, b, c where b fails, collectors get [a, c],
        // or an empty list if all fail.
        return mutableStateFlow
    }


}
