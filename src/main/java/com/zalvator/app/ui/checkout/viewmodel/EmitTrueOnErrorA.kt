/*
 * Emits one true value into the receiving Boolean flow collector.
 */
package com.zalvator.app.ui.checkout.viewmodel

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.EmitTrueOnErrorA() {
    emit(true)
}
