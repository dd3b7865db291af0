/*
 * A Continuation with an empty context that stores the result it is resumed with. Under its own
 * lock, it wakes every thread waiting on its monitor, so a waiter can block until result is
 * non-null.
 */
package app.sync

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class BlockingContinuation() : Continuation<Unit> {
  // The argument is ignored.
  @Suppress("UNUSED_PARAMETER")
  constructor(i: Int) : this()

  override val context: CoroutineContext
    get() = EmptyCoroutineContext

  /**
   * Stays null until resumeWith runs.
   */
  var result: Result<Unit>? = null

  override fun resumeWith(result: Result<Unit>): Unit =
    synchronized(this) {
      this.result = result
      (this as Object).notifyAll()
    }
}
