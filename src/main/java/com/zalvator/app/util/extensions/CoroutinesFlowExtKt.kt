/*
 * Provides countdown constants and a timer flow that emits the remaining milliseconds, running in
 * the given context.
 */
package com.zalvator.app.util.extensions

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

const val TICK_MILLISECONDS: Long = 1_000L
const val END_TIME_MILLISECONDS: Long = 0L
const val AFFILIATE_SHARE_LINK_GUIDE_MILLISECONDS: Long = 5_000L

/**
 * With totalTime 2500 and tickInterval 1000, this emits 2500, 1500, 500, then 0. A non-positive
 * totalTime emits only 0.
 */
internal fun countdownTimerFlow(
    totalTime: Long,
    tickInterval: Long,
    coroutineContext: CoroutineContext
): Flow<Long> = flow {
    var timeLeft = totalTime
    while (timeLeft > END_TIME_MILLISECONDS) {
        emit(timeLeft)
        delay(tickInterval)
        timeLeft -= tickInterval
    }
    emit(END_TIME_MILLISECONDS)
}.flowOn(coroutineContext)
