/*
 * Builds SendBirdException instances with fixed codes. paramIsNull reuses invalidParams, so a null
 * parameter gets the same code as any other invalid parameter.
 */
package com.sendbird.android

internal object Exceptions {
    fun invalidParams(msg: String): SendBirdException =
        SendBirdException(msg, 800110)

    fun paramIsNull(paramName: String): SendBirdException =
        invalidParams("parameter $paramName should not be null")

    fun malformedData(msg: String): SendBirdException =
        SendBirdException(msg, 800130)

    fun queryInProgress(): SendBirdException =
        SendBirdException("Query in progress.", 800170)
}
