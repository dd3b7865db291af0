/*
 * Defines a parameterised use case whose invoke runs the subclass's execute flow upstream on the
 * given coroutine context via flowOn.
 */
package com.zalvator.domain.usecase

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

abstract class UseCase2<in P, R> {

    abstract suspend fun execute(parameters: P): Flow<R>

    suspend operator fun invoke(parameters: P, coroutineContext: CoroutineContext): Flow<R> {
        return execute(parameters).flowOn(coroutineContext)
    }
}
