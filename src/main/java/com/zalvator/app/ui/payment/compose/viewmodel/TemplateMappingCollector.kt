package com.zalvator.app.ui.payment.compose.viewmodel

import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.flow.FlowCollector

class TemplateMappingCollector(
    private val collector: FlowCollector<String>,
    private val template: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Falls back to the template when the value is null or empty.
        val url = (value as String?)?.takeIf {
            // toDefaultValue is applied to the Boolean from isNotEmpty, so an empty string is
            // treated the same as null.
            it.isNotEmpty().toDefaultValue()
        } ?: template
        collector.emit(url)
    }
}
