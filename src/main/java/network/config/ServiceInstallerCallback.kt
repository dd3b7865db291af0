/*
 * Bundles three callbacks over one `owner` field. The first reports a processed seek to analytics.
 * The second, on a successful activity result, resumes the service installer's pending choice. The
 * third acts as a Task continuation that ignores its input and reads its result from the task held
 * in `owner`.
 */
package network.config

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import com.zalvator.app.ui.service.ServiceInstallerFragment

// Each callback reads the owner as the type it needs.
class ServiceInstallerCallback(
    val owner: Any,
) : ListenerSet.Event<Any>, ActivityResultCallback<ActivityResult>, Continuation<Any, FirebaseRemoteConfigInfo> {

  override fun invoke(listener: Any) {
    (listener as AnalyticsListener).onSeekProcessed(owner as AnalyticsListener.EventTime)
  }

  override fun onActivityResult(result: ActivityResult) {
    // Non-OK results are ignored.
    if (result.resultCode == Activity.RESULT_OK) {
      (owner as ServiceInstallerFragment).run {
        // popularDetail takes precedence; savedUrl is used only when popularDetail is null and
        // savedUrl is non-empty. With neither, nothing is sent.
        if (popularDetail != null) {
          serviceViewModel.input.selectedService(popularDetail!!)
        } else if (!savedUrl.isNullOrEmpty()) {
          serviceViewModel.input.viewMoreClicked(savedUrl!!)
        }
      }
    }
  }

  // Returns the result of the held task, not of the one passed in.
  override fun then(task: Task<Any>): FirebaseRemoteConfigInfo {
    // Task.getResult throws IllegalStateException if the held task is not complete, and
    // RuntimeExecutionException if it failed.
    return (owner as Task<*>).result as FirebaseRemoteConfigInfo
  }
}
