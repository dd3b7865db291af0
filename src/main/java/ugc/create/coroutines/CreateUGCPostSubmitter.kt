/*
 * Collects the post form's text fields and checks them through the activity. On failure, it
 * reports the missing fields. Otherwise it shows loading, encodes the selected images off the main
 * thread, and passes everything to the view model's createPost.
 */
package ugc.create.coroutines

import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity
import com.zalvator.app.util.extensions.getString
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateUGCPostSubmitter(
    private val activity: CreateUGCPostActivity
) {
    suspend fun submit() {
        val binding = activity.binding
        val title = binding.etTitle.text.toString()
        val body = binding.etBody.text.toString()
        val affiliate = binding.etAffiliate.text.toString()
        // Hashtags are converted before validation, so validate and createPost both receive the
        // converted form.
        val hashtag = activity.convertHashtags(binding.etHashtag.text.toString())
        if (!activity.validate(title = title, caption = body, hashtags = hashtag)) {
            activity.viewModel.error.postValue(
                Exception(binding.getString(R.string.ugc_create_post_error_not_contain_all))
            )
            // toList copies the recorded field types before the set is cleared on the next line,
            // so the event keeps them and the next attempt starts empty.
            activity.viewModel.input.eventPostCreatedError(
                activity.incompleteFieldTypes.toList()
            )
            activity.incompleteFieldTypes.clear()
            return
        }

        activity.showLoadingView()
        // Bitmap decoding and Base64 encoding run on the Default dispatcher; the loading view is
        // shown first.
        val images = withContext(Dispatchers.Default) {
            SelectedImagesEncoder(activity).encode()
        }

        activity.viewModel.input.createPost(
            imageBase64s = images.toDefaultValue(),
            title = title,
            body = body,
            hashtags = hashtag.toDefaultValue(),
            affiliateText = affiliate
        )
    }
}
