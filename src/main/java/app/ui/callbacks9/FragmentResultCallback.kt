/*
 * Acts as a critical section that loads client metrics, or as an activity-result callback whose
 * handling depends on kind. Kind 1 expects a Uri; every other kind expects an ActivityResult for
 * the idea delegate.
 */
package app.ui.callbacks9

import android.app.Activity.RESULT_OK
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.data.data.remote.search.image.SourceImageSearch

class FragmentResultCallback(private val target: Any, private val kind: Int) : SynchronizationGuard.CriticalSection<Any?>, ActivityResultCallback<Any?> {
  override fun execute(): Any = (target as ClientHealthMetricsStore).loadClientMetrics()

  override fun onActivityResult(result: Any?) {
    when(kind) {
      1 -> {
        // A null Uri means nothing was returned, so no search starts; otherwise its string form
        // opens an image search sourced from the gallery.
        if (result as Uri? != null) {
          (target as MainActivity).routable.toSearchWithImage(target,
            result.toString(), SourceImageSearch.GALLERY)
        }
      }
      else -> {
        if ((result as ActivityResult).resultCode == RESULT_OK) {
          val cacheAction = (target as IdeaDelegateImpl).cacheAction
          // The pending save or un-save is replayed only on RESULT_OK; with no cached action the
          // result is dropped.
          if (cacheAction != null) {
            if (cacheAction.kind == IdeaDelegateImpl.CacheAction.UN_SAVE) {
              target.unSaveFromIdeaBoard(cacheAction.post, cacheAction.onSaved)
            }
            else {
              target.saveToIdeaBoard(cacheAction.post, cacheAction.onSaved)
            }
          }
        }
      }
    }
  }

}
