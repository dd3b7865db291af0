/*
 * Exposes a nullable string flow as non-null strings; TemplateMappingCollector replaces null or
 * empty values with the template.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TemplateMappedFlow(
    private val source: Flow<String?>,
    private val template: String
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(TemplateMappingCollector(collector, template))
    }
}
