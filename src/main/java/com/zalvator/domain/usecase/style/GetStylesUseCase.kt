/*
 * Loads the style list with no input; executeRepo forwards to StyleRepository.getStyles and
 * returns its flow, in which a null list is passed on unchanged.
 */
package com.zalvator.domain.usecase.style

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.category.StyleModel
import com.zalvator.repository.StyleRepository
import kotlinx.coroutines.flow.Flow

class GetStylesUseCase(private val repository: StyleRepository) : UseCase<Unit, List<StyleModel>?>() {

    override fun checkRequest(request: Unit) = Unit

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<List<StyleModel>?> {
        return repository.getStyles()
    }

}
