/*
 * Handles one of two result types, chosen by kind. With kind 2 the result is a Boolean, and true
 * starts takePhotoProcess in SearchDetailActivity. With any other kind, it is an ActivityResult
 * whose deletion and creation extras refresh UGCPostListingComposeActivity. apply maps a list
 * through target as an androidx Function, and timeUsToTargetTime reads a sample number from target
 * as FlacStreamMetadata.
 */
package app.wrappers

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function

import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.zalvator.app.ui.media.photo.PhotoPickerDelegate
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.ugc.listing.UGCPostListingComposeActivity
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R

class UgcResultHandler(
    val target: Any,
    val kind: Int
) : Function<Any?, Any?>,
    BinarySearchSeeker.SeekTimestampConverter,
    ActivityResultCallback<Any?> {

    override fun apply(input: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val list = input as List<Any?>
        @Suppress("UNCHECKED_CAST")
        val function = target as Function<Any?, Any?>
        return list.map { item ->
            function.apply(item)
        }
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            2 -> {
                val granted = result as Boolean
                if (granted) {
                    ((target as SearchDetailActivity).photoPickerLazy.value as PhotoPickerDelegate).takePhotoProcess()
                }
            }
            else -> {
                val resultModel = result as ActivityResult
                if (resultModel.resultCode == -1) {
                    // A missing intent and an absent extra both count as not deleted.
                    val hasDeleted = resultModel.data?.getBooleanExtra("HAS_DELETED", false) ?: false
                    val activity = target as UGCPostListingComposeActivity
                    // The deletion and creation checks are independent, so one result carrying
                    // both extras shows the snackbar, opens the new post and calls
                    // fetchUGCPostPaging twice.
                    if (hasDeleted) {
                        val message = activity.getString(R.string.ugc_delete_post_success)
                        activity.snackbarPositive(message)
                        activity.getViewModel().getInput().fetchUGCPostPaging()
                    }
                    val postId = resultModel.data?.getStringExtra("CREATED_POST_ID")
                    if (postId != null) {
                        activity.getRoutable().toUGCPostDetail(activity, postId)
                        // The filter is set to getFilterAll before the refetch below, so the fetch
                        // runs with that filter selected.
                        activity.getViewModel().getInput().selectHashtag(activity.getViewModel().getFilterAll())
                        activity.getViewModel().getInput().fetchUGCPostPaging()
                    }
                }
            }
        }
    }

    override fun timeUsToTargetTime(position: Long): Long {
        // position is passed straight to getSampleNumber, with no scaling in between.
        return (target as FlacStreamMetadata).getSampleNumber(position)
    }
}
