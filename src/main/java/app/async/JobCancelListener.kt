/*
 * Cancels the given coroutine job when the platform cancellation signal fires.
 */
package app.async

import android.os.CancellationSignal
import kotlinx.coroutines.Job

class JobCancelListener(private val job: Job) : CancellationSignal.OnCancelListener {
  override fun onCancel() {
    job.cancel()
  }
}
