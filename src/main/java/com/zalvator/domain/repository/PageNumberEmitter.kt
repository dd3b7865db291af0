/*
 * Sets the page number held in a shared MutableStateFlow<Int> for its collectors.
 */
package com.zalvator.domain.repository

import kotlinx.coroutines.flow.MutableStateFlow

class PageNumberEmitter(private val pageNumberFlow: MutableStateFlow<Int>) {
    suspend fun emit(pageNumber: Int) = pageNumberFlow.emit(pageNumber)
}
