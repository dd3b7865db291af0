/*
 * Runs the subclass's suspending execute and wraps its value in Result.Success; any Exception
 * becomes Result.Failure, while non-Exception throwables still propagate.
 */
package com.zalvator.common.core.interactor

import com.zalvator.common.core.model.Result

/**
 * Executes business logic synchronously or asynchronously using coroutines.
 */
abstract class UseCase<in P, R> {
    suspend operator fun invoke(parameters: P): Result<R> {
        return try {
            Result.Success(execute(parameters))
        } catch (e: Exception) {
            return Result.Failure(e)
        }
    }

    abstract suspend fun execute(parameters: P): R
}
