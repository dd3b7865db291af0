package com.zalvator.common.core.model

/**
 * Outcome of a use case: its data, the exception it failed with, or work still in progress.
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure(val exception: Exception) : Result<Nothing>()
    object Progress : Result<Nothing>()
}

/**
 * The data of a success, else [fallback].
 */
fun <T> Result<T>.successOr(fallback: T): T = if (this is Result.Success) data else fallback
