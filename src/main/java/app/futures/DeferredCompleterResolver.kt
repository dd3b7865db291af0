/*
 * Bridges a coroutine Deferred to CallbackToFutureAdapter: attachCompleter settles the completer
 * from the deferred's outcome and returns result as the future's tag.
 */
package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

class DeferredCompleterResolver<T>(val deferred: Deferred<T>, val result: Any?) : CallbackToFutureAdapter.Resolver<T> {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<T>): Any? {
        // Forward the outcome of the deferred to the completer once it finishes.
        deferred.invokeOnCompletion { cause ->
            if (cause != null) {
                // Cancellation maps to setCancelled; any other failure becomes setException.
                if (cause is CancellationException) {
                    completer.setCancelled()
                } else {
                    completer.setException(cause)
                }
            } else {
                // getCompleted is valid here because a null cause means the deferred completed
                // normally.
                completer.set(deferred.getCompleted())
            }
        }
        return result
    }
}
