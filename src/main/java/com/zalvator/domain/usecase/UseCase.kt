/*
 * Defines a use case base whose execute passes the request through checkRequest only when the flow
 * is collected, then concatenates the nullable Flow that executeRepo builds for the checked
 * request.
 */
package com.zalvator.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

abstract class UseCase<Q, out R> {
    abstract suspend fun executeRepo(
            requestBody: Q,
            isRetry: Boolean
    ): Flow<R?>?

    abstract fun checkRequest(request: Q): Q

    fun execute(
            request: Q,
            statusRetry: Boolean = true
    ): Flow<R?> {
      // Emits the checked request, then switches to the repository flow for it
      return flow { emit(checkRequest(request)) }
          .flatMapConcat {
              // A null repository flow falls back to emptyFlow, so collection simply completes.
              executeRepo(
                      requestBody = it,
                      isRetry = statusRetry
              ) ?: emptyFlow()
          }
    }
}
