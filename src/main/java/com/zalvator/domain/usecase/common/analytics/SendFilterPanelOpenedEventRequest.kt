/*
 * Carries the optional filter name and entry point for a filter-panel-opened event.
 */
package com.zalvator.domain.usecase.common.analytics

data class SendFilterPanelOpenedEventRequest(
    val filterName: String? = null,
    val entryPoint: String? = null,
)
