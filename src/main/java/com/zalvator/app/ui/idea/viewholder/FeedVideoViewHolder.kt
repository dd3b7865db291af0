/*
 * Binds one video post to a feed item. It sizes the card to the post's ratio, loads the thumbnail,
 * and routes clicks and like taps through onClick as IdeaPostAction values. When a video URL and a
 * Kohii instance are present, it sets up looping playback in pvVideo with this holder as the
 * artwork hint listener. onArtworkHint shows or hides the thumbnail. bind and onArtworkHint share
 * hintJob, so a new bind or a new hint cancels any pending visibility change.
 */
package com.zalvator.app.ui.idea.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.zalvator.app.databinding.ItemFeedVideoBinding
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModelImpl
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.style.util.extension.loadImage
import idea.feed.listeners.FeedVideoPlaybackSetup
import kohii.v1.core.Playback
import kohii.v1.exoplayer.Kohii
import kohii.v1.media.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedVideoViewHolder(val binding: ItemFeedVideoBinding, val onClick: (IdeaPostAction) -> Unit) : RecyclerView.ViewHolder(binding.root), Playback.ArtworkHintListener {

    /**
     * This scope is never cancelled; a new hint or bind cancels the pending hint job instead.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Only the latest hint job is kept, so a delayed hide left over from an earlier item cannot
     * hide the thumbnail of a recycled view.
     */
    private var hintJob: Job? = null

    /**
     * The layout's ratio is captured once at construction, so a recycled view that was given a
     * custom ratio goes back to it when a model has no ratio.
     */
    private val defaultRatio = (binding.cardContent.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio

    fun bind(feedVideoModel: IdeaVideoModel, kohii: Kohii?) {
        hintJob?.cancel()

        feedVideoModel.ratio?.let {
            (binding.cardContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                // A ratio of 1.5 gives "h, 1.5:1", so height is width divided by 1.5; the elvis
                // fallback never applies here because ratio is non-null inside let.
                dimensionRatio = "h, ${feedVideoModel.ratio ?: 1}:1"
                // Assigning the params back makes the view request a new layout with the changed
                // ratio.
                binding.cardContent.layoutParams = this
            }
        } ?: (binding.cardContent.layoutParams as ConstraintLayout.LayoutParams).apply {
            dimensionRatio = defaultRatio
            binding.cardContent.layoutParams = this
        }

        feedVideoModel.thumbnailUrl?.let { thumbnailUrl -> thumbnailUrl.loadImage(binding.ivVideoThumbnail) }
        binding.layoutClickable.setOnDelayClickable {
            // The position is read when the click happens, not at bind time, so it matches the
            // adapter's current state.
            onClick(IdeaPostAction.VideoClick(feedVideoModel, bindingAdapterPosition))
        }
        feedVideoModel.videoUrl?.let { videoUrl ->
            if (kohii != null) {
                // Without a video URL or a Kohii instance, only the thumbnail and the click
                // handlers are set.
                kohii.setUp(MediaItem(videoUrl.toUri())) {
                    repeatMode = Player.REPEAT_MODE_ONE

                    // Playback hints are routed to onArtworkHint below.
                    artworkHintListener = this@FeedVideoViewHolder
                }.apply {
                    // Starts muted and zoomed; reports pause position and length of the video to
                    // the click handler
                    bind(binding.pvVideo, FeedVideoPlaybackSetup(kohii, binding, this@FeedVideoViewHolder, feedVideoModel))
                }
            }
        }

        binding.ivUnlike.setOnClickListener {
            onClick(IdeaPostAction.VideoLikeClick(feedVideoModel, false))
        }
        binding.ivLike.setOnClickListener {
            onClick(IdeaPostAction.VideoLikeClick(feedVideoModel, true))
        }

        // An id missing from the shared cache counts as not liked; exactly one of the two icons is
        // visible.
        val isVideoLiked = IdeaViewModelImpl.cacheIdeaVideoLike.getOrDefault(feedVideoModel.id, false)
        binding.ivLike.visibility = if (!isVideoLiked) View.VISIBLE else View.GONE
        binding.ivUnlike.visibility = if (isVideoLiked) View.VISIBLE else View.GONE
    }

    override fun onArtworkHint(playback: Playback, shouldShow: Boolean, position: Long, state: Int) {
        hintJob?.cancel()
        hintJob = scope.launch {
            // Keep the thumbnail a moment longer before hiding it
            if (!shouldShow) delay(500L)
            // The delay runs off the main thread, and the visibility change is switched back to
            // Main.
            withContext(Dispatchers.Main) {
                binding.ivVideoThumbnail.visibility = if (shouldShow) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, onClick: (IdeaPostAction) -> Unit): FeedVideoViewHolder {
            // attachToRoot is false because the RecyclerView attaches item views itself.
            return FeedVideoViewHolder(ItemFeedVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClick)
        }
    }
}
