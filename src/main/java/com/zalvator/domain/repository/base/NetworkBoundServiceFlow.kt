/*
 * Runs an offline-first load: after a connectivity check, it reads a stored entity and either maps
 * that entity directly or fetches, maps and saves a fresh service response. Subclasses supply the
 * storage, freshness and mapping hooks. Failures pass through retry validation, then error
 * mapping, then a wait when the service rate-limits.
 */
package com.zalvator.domain.repository.base

import com.zalvator.common.core.model.exception.HttpRateLimitException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.retryWhen

abstract class NetworkBoundServiceFlow<Response, Entity, Model> : BaseServiceFlow<Response, Model>() {
	override fun execute(): Flow<Model> = flow {
		checkInternetConnection()
		// The Unit only starts the chain once the connection check returns.
		emit(Unit)
	}
		.map { loadFromDb() }
		.map {
			if (it == null || shouldCallService(it)) {
				val response = callService()
				with(this) {
					mapResponse(response).let { model ->
						saveToDb(model = model)
						// The mapped model, not the raw response, is both saved and emitted.
						return@map model
					}
				}
			} else {
				return@map mapEntity(from = it)
			}
		}
		.retryWhen { cause, attempt -> validateRetry(cause, attempt, isRetry()) }
		.catch { mapError(it) }
		// On a rate limit, wait out the waiting room's refresh interval (plus a small margin) and try again
		.retry { throwable ->
			if (throwable !is HttpRateLimitException) return@retry false
			// Without a refresh interval the error propagates. For example, 30 seconds waits 30500
			// ms, then re-collects the whole chain, connection check included.
			val retryInSeconds = throwable.response?.cfWaitingRoom?.refreshIntervalSeconds ?: return@retry false
			delay(TimeUnit.SECONDS.toMillis(retryInSeconds.toLong()) + 500)
			true
		}

	abstract fun loadFromDb(): Entity?
	abstract fun shouldCallService(localData: Entity?): Boolean
	abstract fun mapEntity(from: Entity): Model
	abstract fun saveToDb(model: Model)
}
