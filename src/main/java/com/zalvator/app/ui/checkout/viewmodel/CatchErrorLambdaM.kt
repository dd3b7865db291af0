/*
 * Handles a flow error by emitting nothing and not rethrowing, discarding the throwable.
 */
package com.zalvator.app.ui.checkout.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class CatchErrorLambdaM {
  suspend operator fun invoke(collector: FlowCollector<Unit>, e: Throwable) {
  }
}
