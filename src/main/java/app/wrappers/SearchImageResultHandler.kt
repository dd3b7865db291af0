/*
 * On RESULT_OK, starts an image search from SearchDetailActivity with its pendingImageUri as text
 * and the CAMERA source. A cancelled result or a null pendingImageUri does nothing. apply instead
 * treats target as a list-to-list function, so target must match whichever entry point is used.
 */
package app.wrappers

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function

import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.data.data.remote.search.image.SourceImageSearch

class SearchImageResultHandler(
    val target: Any
) : Function<Any?, Any?>, ActivityResultCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        val function = target as (List<Any?>) -> List<Any?>
        return function(input as List<Any?>)
    }

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val activity = target as SearchDetailActivity
            activity.pendingImageUri?.let { imageUri ->
                activity.routable.toSearchWithImage(activity, imageUri.toString(), SourceImageSearch.CAMERA)
            }
        }
    }
}
