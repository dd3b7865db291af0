/*
 * Wraps one service call in a cold Flow. A connection check emits a trigger, the subclass's
 * callService fetches a Response, listed socket and timeout failures are retried after a delay,
 * and mapResponse turns the Response into a Model. Subclasses implement those two methods and may
 * tune the open retry fields. mapError rethrows HTTP failures as HttpRateLimitException or
 * HttpErrorException when the error body parses. The final retry reruns the whole chain when a
 * rate-limit body carries a waiting-room refresh interval.
 */
package com.zalvator.domain.repository.base

import com.google.gson.Gson
import com.zalvator.common.core.model.cloudflare.CloudflareRateLimitResponse
import com.zalvator.common.core.model.common.MobileErrorResponse
import com.zalvator.common.core.model.common.MobileErrorV2Response
import com.zalvator.common.core.model.exception.Analytics
import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.common.core.model.exception.HttpRateLimitException
import com.zalvator.common.core.model.exception.mapToDomain
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.reflect.KClass
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.retryWhen
import retrofit2.HttpException

abstract class BaseServiceFlow<Response, Model> {

    protected companion object {
        const val RETRY_MAX = 1
        const val RETRY_DELAY_SECOND = 5L
        /**
         * These are matched by exact class equality against cause::class, so subclasses of these
         * exceptions are not retried.
         */
        val EXCEPTION_TO_RETRY: List<KClass<out Exception>> = listOf(
            SocketTimeoutException::class,
            SocketException::class,
            TimeoutException::class,
        )
    }

    /**
     * Delay before a retry, passed to [delay]. Default is [RETRY_DELAY_SECOND] seconds
     */
    open var retryDelay: Long = TimeUnit.SECONDS.toMillis(RETRY_DELAY_SECOND)
    /**
     * Maximum retry count. Default is [RETRY_MAX]
     */
    open var retryMax: Int = RETRY_MAX
    /**
     * Additional exception for success retry
     */
    open var retryExceptions: List<KClass<out Exception>> = emptyList()


    abstract suspend fun callService(): Response
    abstract fun mapResponse(from: Response): Model

    open fun isRetry(): Boolean = true

    open suspend fun validateRetry(cause: Throwable, attempt: Long, isRetry: Boolean): Boolean {
        // The attempt count from retryWhen starts at 0. With retryMax 1, attempt 0 passes and
        // attempt 1 fails, giving one retry. The delay runs before returning true.
        return if (isRetry && (EXCEPTION_TO_RETRY + retryExceptions).any { it == cause::class } && attempt < retryMax) {
            // The delay is in milliseconds; the default is 5 seconds converted to milliseconds.
            delay(retryDelay)
            true
        } else {
            false
        }
    }

    open fun execute(): Flow<Model> {
        return flow {
            checkInternetConnection()
            // The Unit only triggers the next map, so callService runs after
            // checkInternetConnection on each collection.
            emit(Unit)
        }.map {
            // retryWhen sits before mapResponse, so it retries only the check and this call, never
            // mapping failures.
            callService()
        }.retryWhen { cause, attempt ->
            validateRetry(cause, attempt, isRetry())
        }.map { response ->
            mapResponse(response)
        }.catch {
            // mapError never returns normally. Whatever it throws flows on to the retry operator
            // below.
            mapError(it)
        }.retry { cause ->
            val rateLimitException = cause as? HttpRateLimitException ?: return@retry false
            val refreshInterval = rateLimitException.response?.cfWaitingRoom?.refreshIntervalSeconds ?: return@retry false
            // The interval, in whole seconds, is turned into ms and 500 ms is added so the retry
            // lands just after the waiting-room refresh; e.g. 30 seconds gives a 30,500 ms delay.
            val interval = TimeUnit.SECONDS.toMillis(refreshInterval.toLong()) + 500L
            delay(interval)
            true
        }
    }

    fun checkInternetConnection() {
    }

    fun mapError(error: Throwable) {
        when(error) {
            is HttpException -> {
                if (error.code() == 429) {
                    error.response()?.errorBody()?.let { errorBody ->
                        val response = runCatching {
                            // Reading or parsing errors inside runCatching yield null instead of
                            // propagating.
                            val errorJson = errorBody.string()
                            Gson().fromJson(errorJson, CloudflareRateLimitResponse::class.java)
                        }.getOrNull()

                        if (response != null) {
                            throw HttpRateLimitException(response)
                        }
                    }

                    throw HttpRateLimitException()
                } else {
                    // For other codes the body is read once into errorJson, then tried as the
                    // first error shape and then the V2 shape.
                    error.response()?.errorBody()?.let { errorBody ->
                        val errorJson = errorBody.string()

                        val mobileError =
                            runCatching { Gson().fromJson(errorJson, MobileErrorResponse::class.java) }.getOrNull()
                        // The first shape wins only when it has an errorCode; otherwise parsing
                        // falls through to V2.
                        if (mobileError?.errorCode != null) {
                            throw HttpErrorException(
                                response = error.response()!!,
                                errorCode = mobileError.errorCode,
                                errorMessage = mobileError.errorMessage,
                                errorDetail = mobileError.errorDetail,
                                analytics = Analytics(
                                    serviceCode = mobileError.analytics?.serviceCode,
                                    serviceDescription = mobileError.analytics?.serviceDescription,
                                    serviceIsSuccess = mobileError.analytics?.serviceIsSuccess,
                                ),
                            )
                        }

                        val mobileErrorV2 =  runCatching {
                            Gson().fromJson(errorJson, MobileErrorV2Response::class.java)
                        }.getOrNull()
                        // V2 is used only when its error object is present.
                        mobileErrorV2?.error?.let { errorV2 ->
                            throw HttpErrorException(
                                response = error.response()!!,
                                errorCode = errorV2.code,
                                errorMessage = errorV2.message,
                                errorStatus = errorV2.status,
                                errorDetails = errorV2.details?.map { it.mapToDomain() },
                                traceparent = errorV2.traceparent,
                                analytics = errorV2.metadata?.analytics?.mapToDomain(),
                            )
                        }
                    }
                }
            }
        }
        // Reached for non-HTTP errors, a missing error body, or a body matching neither shape; the
        // original exception is rethrown unchanged.
        throw error
    }
}
