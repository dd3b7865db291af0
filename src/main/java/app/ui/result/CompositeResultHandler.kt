package app.ui.result

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.firebase.inject.Deferred.DeferredHandler
import com.google.firebase.inject.Provider
import com.zalvator.app.ui.ugc.hashtag.SelsaTorDetailComposeActivity
import com.zalvator.app.ui.ugc.hashtag.viewmodel.SelsaTorDetailComposeViewModel
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R

/**
 * One class serves two roles: as a DeferredHandler both fields must be DeferredHandlers, and as a
 * result callback first must be the activity and second the hashtag name.
 */
class CompositeResultHandler(private val first: Any, private val second: Any) :
    DeferredHandler<Any>, ActivityResultCallback<ActivityResult> {

    override fun handle(provider: Provider<Any>) {
        first as DeferredHandler<Any>
        second as DeferredHandler<Any>
        // Both handlers get the same provider, first before second.
        first.handle(provider)
        second.handle(provider)
    }

    override fun onActivityResult(result: ActivityResult) {
        // Only a successful result that carries data and a true HAS_DELETED extra goes on;
        // anything else returns quietly.
        result.resultCode != Activity.RESULT_OK && return
        result.data ?: return
        val key = "HAS_DELETED"
        result.data?.getBooleanExtra(key, false) != true && return

        val activity = this.first as SelsaTorDetailComposeActivity
        val resId = R.string.ugc_delete_post_success
        val message = activity.getString(resId)
        // The snackbar comes before the refetch, so the message shows even while the list reloads.
        activity.snackbarPositive(message)

        activity.viewModel.input.fetchUGCPostPaging(this.second as String)
    }
}
