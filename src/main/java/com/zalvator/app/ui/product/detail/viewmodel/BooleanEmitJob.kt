package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// On error, emits false instead
private suspend fun FlowCollector<Boolean>.booleanEmitJob(error: Throwable)
{
    // Turns any failure into false, so collectors still receive a result.
    emit(false)
}
