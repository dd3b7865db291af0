package com.zalvator.app.ui.order.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/** Emits false to the collector. */
class FalseEmitter { suspend fun run(collector: FlowCollector<Boolean>) { collector.emit(false) } }
