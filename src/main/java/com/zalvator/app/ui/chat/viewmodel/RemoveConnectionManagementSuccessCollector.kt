/*
 * Casts each emitted value to Boolean and discards the result.
 */
package com.zalvator.app.ui.chat.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class RemoveConnectionManagementSuccessCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as Boolean
    }
}
