/*
 * One callback class backs five interfaces: an activity result callback, a tab title strategy, a
 * link click listener, a canvas operation and a double function. Each override casts the shared
 * target to its own type, so an instance works only through the interface that matches the object
 * it was built with. The kind value is read only by onActivityResult, where it picks between the
 * trends fragment's saved-post result and the image picker's result. Any other pairing of target
 * and override fails with a ClassCastException.
 */
package app.ui.callbacks5

import android.app.Activity
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.graphics.colorspace.DoubleFunction

import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointActivity
import com.zalvator.app.ui.chat.window.viewholder.OtherTextMessageViewHolder
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.model.model.idea.content.IdeaPostModel

import app.graphics.path.ColorSpaceTransfer
import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * target is untyped and cast in each override; kind matters only for onActivityResult.
 */
class ResultCallbackHandler(val target: Any, val kind: Int) : ActivityResultCallback<ActivityResult>, TabLayoutMediator.TabConfigurationStrategy, BetterLinkMovementMethod.OnLinkClickListener, CanvasCompat.CanvasOperation, DoubleFunction {
    /**
     * Applies the transfer function that ColorSpaceTransfer returns for the target RGB color space
     * to the input; a target that is not ColorSpace.Rgb throws ClassCastException.
     */
    override fun invoke(it: Double): Double { return ColorSpaceTransfer.transferFunction(target as ColorSpace.Rgb).applyAsDouble(it) }
    override fun onActivityResult(result: ActivityResult) {
        // kind 0 expects the trends fragment; every other kind forwards the result unchanged to
        // the image picker's delegate.
        when (kind) {
            0 -> {
                // Cancelled or other non-OK results leave the feeds untouched.
                if (result.resultCode == Activity.RESULT_OK) {
                    // Both values are null when the result carries no Intent; a missing SAVED
                    // extra reads as false.
                    val postId = result.data?.getStringExtra("POST_ID")
                    val isSaved = result.data?.getBooleanExtra("SAVED", false)
                    val self = target as HomeTrendsLandingFragment
                    val hashtagAdapter = self.highlightHashtagAdapter.value
                    // The hashtag adapter receives the possibly null values as they are, while the
                    // loop below maps a null isSaved to false.
                    hashtagAdapter.updatePost(postId = postId, isSaved = isSaved)

                    val bestForAds = self.bestForAdsAdapter()
                    val popularIdeas = self.popularIdeasAdapter()

                    // Mirror the returned saved state into both feeds
                    listOf(bestForAds, popularIdeas).forEach { adapter ->
                        val currentPost = adapter.items.firstOrNull { it.id == postId }
                        // indexOf gives -1 when nothing matches, but then currentPost is null and
                        // fails the is check, so notifyItemChanged is never called with -1.
                        val position = adapter.items.indexOf(currentPost)

                        if (currentPost is IdeaPostModel) {
                            // A post found in both adapters is updated in each, and only the first
                            // match per adapter changes.
                            currentPost.savedInMyIdea = isSaved ?: false
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            }
            else -> { val it = result; val self = target as ImagePickerActivity; self.delegate.onActivityResult(it) }
        }
    }

    override fun onClick(textView: TextView, url: String): Boolean {
        (target as OtherTextMessageViewHolder).onLinkClicked?.invoke(url, url)
        // Returning true marks the click as handled, so the movement method does not open the link
        // itself.
        return true
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // position indexes tabTitles directly, so the list must hold at least as many titles as
        // there are tabs.
        tab.text = (target as ChatEntryPointActivity).tabTitles.value[position]
    }

    override fun run(canvas: Canvas) {
        NavigationView.a(target as NavigationView, canvas)
    }
}
