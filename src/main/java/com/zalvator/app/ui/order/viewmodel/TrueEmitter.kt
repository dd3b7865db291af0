package com.zalvator.app.ui.order.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/** Emits true to the collector. */
class TrueEmitter { suspend fun run(collector: FlowCollector<Boolean>) { collector.emit(true) } }
