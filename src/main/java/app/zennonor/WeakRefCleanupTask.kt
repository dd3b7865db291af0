/*
 * Wraps the debug probes' weak-reference queue cleaning loop as a no-argument function object.
 */
package app.zennonor

import kotlinx.coroutines.debug.internal.DebugProbesImpl

internal object WeakRefCleanupTask : () -> Unit {
  override fun invoke() {
    DebugProbesImpl.runWeakRefQueueCleaningLoopUntilInterrupted()
  }
}
