/*
 * Carries a cart merge's nullable success flag and optional error message.
 */
package com.zalvator.model.model.auth

data class MergeCartModel(
    val isSuccess: Boolean? = false,
    val errorMessage: String? = null
)
