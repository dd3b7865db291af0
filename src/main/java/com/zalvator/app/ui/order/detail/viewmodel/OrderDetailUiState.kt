/*
 * Models the order detail screen as one of four states, with Success carrying the loaded order
 * model and Error the thrown cause.
 */
package com.zalvator.app.ui.order.detail.viewmodel

import com.google.gson.reflect.TypeToken
import com.zalvator.model.model.order.GetOrderDetailModel
import java.lang.reflect.Type

sealed interface OrderDetailUiState {

    data object Loading : OrderDetailUiState

    data object SkeletonLoading : OrderDetailUiState

    data class Success(val data: GetOrderDetailModel) : OrderDetailUiState {
        companion object {
            // Gson type token for (de)serializing a Success state
            val typeToken: Type? = object : TypeToken<Success>() {}.type
        }
    }

    data class Error(val throwable: Throwable) : OrderDetailUiState

    /**
     * Yields this state only when it is Success, and null for Loading, SkeletonLoading or Error.
     */
    fun toSuccess(): Success? {
        return if (this is Success) {
            this
        } else {
            null
        }
    }
}
