package com.zalvator.data.util.network

import com.google.gson.Gson
import com.zalvator.common.core.model.cloudflare.CloudflareRateLimitResponse
import com.zalvator.data.data.common.GeneralResponse
import com.zalvator.data.data.local.waitingroom.WaitingRoomDao
import com.zalvator.data.data.local.waitingroom.WaitingRoomEntity
import com.zalvator.extension.toDefaultValue
import okhttp3.Interceptor
import okhttp3.Response
import java.net.HttpURLConnection

/**
 * OkHttp interceptor that handles two concerns:
 * 1. **Cloudflare Waiting Room (429)** — parses the `429` response to extract wait time &
 *    refresh interval and stores a waiting room entry; any other status stores a
 *    non-blocked entry.
 * 2. **API-level error mapping** — if the response body contains `errorMessages`
 *    or `errorCode`, the response message is replaced by a readable error text
 *    (and the status becomes 400 for error code `E0001`).
 */
class ErrorInterceptor(
    private val waitingRoomDao: WaitingRoomDao,
) : Interceptor {

    @Suppress("NestedBlockDepth")
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // ── Cloudflare Waiting Room ──────────────────────────────────────────
        if (response.code == 429) {
            val waitingRoomEntity = WaitingRoomEntity(isWaitingRoom = true)
            // Any parse failure is swallowed, so a 429 is still recorded as blocked, just without
            // wait or refresh values.
            runCatching {
                // peekBody reads at most 2048 bytes without consuming the body, so the caller can
                // still read it; a longer body is cut off and will likely fail to parse.
                val bodyString = response.peekBody(2048L).string()
                val cfWaitingRoom = Gson().fromJson(
                    bodyString,
                    CloudflareRateLimitResponse::class.java,
                )?.cfWaitingRoom
                cfWaitingRoom?.waitTime?.let {
                    waitingRoomEntity.waitingRoomTime = it.toInt()
                }
                cfWaitingRoom?.refreshIntervalSeconds?.let {
                    waitingRoomEntity.refreshIntervalSeconds = it.toInt()
                }
            }
            waitingRoomDao.insertBlocking(waitingRoomEntity)
        } else {
            // Every non-429 response writes an unblocked entry, clearing a previous blocked state.
            waitingRoomDao.insertBlocking(WaitingRoomEntity(isWaitingRoom = false))
        }

        // ── API-level error mapping ──────────────────────────────────────────
        val errorInfo = try {
            val bodyString = response.peekBody(2048L).string()
            Gson().fromJson(bodyString, GeneralResponse::class.java)
        } catch (e: Exception) {
            null
        }

        if (errorInfo != null) {
            when {
                // errorMessages wins over errorCode when both are present.
                !errorInfo.errorMessages.isNullOrEmpty() -> {
                    return buildErrorResponse(
                        response = response,
                        message = errorInfo.errorMessages.joinToString(", "),
                    )
                }
                !errorInfo.errorCode.isNullOrEmpty() -> {
                    val message = when (errorInfo.errorCode) {
                        "CART_REACH_MAXIMUM_LIMIT" -> errorInfo.message.toDefaultValue()
                        "USER_COUPON_ORDER_AVAILABLE" -> "คูปองนี้ถูกใช้แล้วในออเดอร์ที่ต้องชำระ"
                        "RETRY_ORDER_PAY_MAX_TIME_REACHED" -> "เวลาในการชำระเงินหมดแล้ว กรุณาทำรายการใหม่อีกครั้ง"
                        else -> "[${errorInfo.errorCode}] เกิดข้อผิดพลาด โปรดลองใหม่อีกครั้งในภายหลัง"
                    }
                    return buildErrorResponse(response, message, errorInfo.errorCode)
                }
            }
        }

        return response
    }

    companion object {
        /**
         * Builds a new [Response] with the given [message]; the status code becomes
         * 400 when [errorCode] is `E0001`, otherwise the original code is kept.
         */
        private fun buildErrorResponse(
            response: Response,
            message: String,
            errorCode: String? = null,
        ): Response {
            // Only E0001 changes the status; every other mapped error keeps the original code,
            // even a 200.
            val statusCode = if (errorCode == "E0001") HttpURLConnection.HTTP_BAD_REQUEST else response.code
            return response.newBuilder()
                .code(statusCode)
                .message(message)
                .body(response.body)
                .build()
        }
    }
}
