/*
 * For kind 0, target is the hashtag screen: the handler reads the current hashtag info and the
 * first post in the feed, records a share event, and observes a share deep link whose values go to
 * DeepLinkShareLambda with kind 1. For any other kind, target is the chat fragment: depending on
 * its flag h, the handler shows a snackbar, calls the fragment's h(), or requests RECORD_AUDIO.
 */
package callbacks

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity.ObserverAdapter
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.yellowmessenger.ymchat.R
import com.yellowmessenger.ymchat.YellowBotWebviewFragment
import com.yellowmessenger.ymchat.YmHelper
import unnamed.DeepLinkShareLambda

/** Handles the hashtag share click or the chat audio permission click, chosen by [kind]. */
class ShareOrAudioClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as IdeaHashtagDetailActivity
                val hashTagInfo = activity.detailViewModel.hashTagInfo.value
                // Only items loaded at the time of the click are searched. post is null when none
                // of them is an IdeaPostModel, and a null post is still passed on.
                val post = activity.feedAdapter.snapshot().items
                    .filterIsInstance(IdeaPostModel::class.java)
                    .firstOrNull()
                // With no hashtag info yet, the click does nothing: no event is recorded and no
                // link is requested.
                hashTagInfo?.let { hashTag ->
                    activity.detailViewModel.input.eventPostShared()
                    // observe binds to the activity's lifecycle, so values stop arriving once the
                    // activity is destroyed.
                    activity.detailViewModel.input.getDeepLinkForShare(hashTag, post)
                        .observe(activity, ObserverAdapter(DeepLinkShareLambda(activity, 1)))
                }
            }

            else -> {
                val fragment = target as YellowBotWebviewFragment
                // When the flag is false, the permission is never requested, and the user sees
                // only the snackbar message.
                if (!fragment.h) {
                    YmHelper.showMessageInSnackBar(
                        fragment.parentLayout,
                        fragment.getString(R.string.ym_declare_audio_permission)
                    )
                } else {
                    if (ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            Manifest.permission.RECORD_AUDIO
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        fragment.h()
                    } else {
                        // m is assigned before launch, so it already holds RECORD_AUDIO when the
                        // launcher delivers its result.
                        fragment.m = Manifest.permission.RECORD_AUDIO
                        fragment.q.launch(Manifest.permission.RECORD_AUDIO)
                    }
                }
            }
        }
    }

}
