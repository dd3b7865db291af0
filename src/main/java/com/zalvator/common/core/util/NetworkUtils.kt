package com.zalvator.common.core.util

import com.google.gson.Gson
import com.zalvator.common.core.model.cloudflare.CloudflareRateLimitResponse
import com.zalvator.common.core.model.common.MobileErrorResponse
import com.zalvator.common.core.model.exception.Analytics
import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.common.core.model.exception.HttpRateLimitException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.reflect.KClass
import kotlinx.coroutines.delay
import retrofit2.HttpException

val retryableExceptionTypes: List<KClass<out Exception>> = listOf(
    SocketTimeoutException::class,
    SocketException::class,
    TimeoutException::class,
)

/** Maps HTTP errors to rate-limit or API error exceptions when the error body can be parsed. */
fun Throwable.toDomainError(): Throwable = when (this) {
    is HttpException -> when (code()) {
        // A 429 always yields HttpRateLimitException, with the Cloudflare body attached only if it
        // parses; without it, retryAfterRateLimit rethrows at once without waiting.
        429 -> {
            val parsed = response()?.errorBody()?.let {
                runCatching {
                    Gson().fromJson(it.string(), CloudflareRateLimitResponse::class.java)
                }.getOrNull()
            }
            parsed?.let { HttpRateLimitException(it) } ?: HttpRateLimitException()
        }

        else -> {
            val parsed = response()?.errorBody()?.let {
                runCatching { Gson().fromJson(it.string(), MobileErrorResponse::class.java) }.getOrNull()
            }
            // Only a body with a non-null errorCode becomes HttpErrorException, else the original
            // exception is returned; response() is non-null here because parsed was read from it.
            parsed?.errorCode?.let { code ->
                HttpErrorException(
                    response = response()!!,
                    errorCode = code,
                    errorMessage = parsed.errorMessage,
                    errorDetail = parsed.errorDetail,
                    analytics = Analytics(
                        serviceCode = parsed.analytics?.serviceCode,
                        serviceDescription = parsed.analytics?.serviceDescription,
                        serviceIsSuccess = parsed.analytics?.serviceIsSuccess,
                    ),
                )
            } ?: this
        }
    }

    else -> this
}

/** Waits for the waiting-room refresh interval, then retries while the server keeps rate limiting. */
suspend fun <T> retryAfterRateLimit(err: HttpRateLimitException, block: suspend () -> T): T {
    val response = err.response ?: throw err
    val waitingRoom = response.cfWaitingRoom ?: throw err
    val intervalSec = waitingRoom.refreshIntervalSeconds ?: throw err
    // With refreshIntervalSeconds 10 this waits 10,500 ms, and the next line adds 5,000 ms, so
    // about 15.5 s pass before the retry.
    delay(TimeUnit.SECONDS.toMillis(intervalSec.toLong()) + 500L)
    delay(5_000L)
    return try {
        block()
    } catch (e: Throwable) {
        val mapped = e.toDomainError()
        // Keeps retrying as long as every failure maps to a rate limit, with no upper bound; any
        // other error is rethrown in its mapped form.
        if (mapped is HttpRateLimitException) retryAfterRateLimit(mapped, block) else throw mapped
    }
}

suspend fun <T> callNetwork(
    retries: Int = 1,
    delayMillis: Long = 5000,
    shouldRetry: (Throwable) -> Boolean = { true },
    block: suspend () -> T,
): T {
    var lastError: Throwable? = null
    for (attempt in 0 until retries) {
        try {
            return block()
        } catch (original: Throwable) {
            val mapped = original.toDomainError()
            lastError = mapped
            // shouldRetry sees the unmapped exception, while lastError keeps the mapped one; no
            // delay follows the final attempt.
            if (!shouldRetry(original)) break
            if (attempt < retries - 1) delay(delayMillis)
        }
    }
    // With retries of zero or less the loop never runs and IllegalStateException is thrown; a
    // final rate-limit error goes to the waiting room even when shouldRetry ended the loop.
    return when (val err = lastError ?: IllegalStateException("Unknown error during network call")) {
        is HttpRateLimitException -> retryAfterRateLimit(err, block)
        else -> throw err
    }
}
