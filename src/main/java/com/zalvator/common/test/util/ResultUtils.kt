/*
 * Builds success and failure results for tests; the no-argument failure wraps a fixed
 * RuntimeException.
 */
package com.zalvator.common.test.util

import com.zalvator.common.core.model.Result

fun <T> failResult(): Result<T> = Result.Failure(RuntimeException("Error"))

fun <T> successResult(data: T): Result<T> = Result.Success(data)

fun <T> failResult(exception: Exception): Result<T> = Result.Failure(exception)
