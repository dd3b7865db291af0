/*
 * Holds an optional merge-cart result and an optional error message.
 */
package com.zalvator.model.model.auth

data class MetaModel(
    val mergeCart: MergeCartModel? = null,
    val errorMessage: String? = null
)
