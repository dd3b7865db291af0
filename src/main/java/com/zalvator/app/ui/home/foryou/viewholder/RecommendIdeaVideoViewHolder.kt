/*
 * Binds one recommended idea video card. Binding sizes the card, loads its thumbnail, hands the
 * video URL to Kohii for looped playback, wires the tap, like and unlike listeners, and shows the
 * caption. Kohii's artwork hints come back through onArtworkHint, which shows or hides the
 * thumbnail over the player from a coroutine and cancels any earlier hint's job first. User
 * actions leave through the onClick callback, which IdeaVideoStateListener also calls for pause
 * and play events.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks2.PlusClickListener
import com.google.android.exoplayer2.Player
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemRecommendIdeaVideoBinding
import com.zalvator.app.ui.home.foryou.adapter.RecommendIdeaVideoAdapter.ItemSize
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModelImpl
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.style.util.extension.getDimensionPixelSize
import com.zalvator.style.util.extension.loadImage
import kohii.v1.core.Playback
import kohii.v1.exoplayer.Kohii
import kohii.v1.media.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.lambdas.IdeaVideoLikeClickListener
import app.ui.lambdas.IdeaVideoPlaybackBinder
import app.ui.lambdas.VideoClickListener

class RecommendIdeaVideoViewHolder(
    val binding: ItemRecommendIdeaVideoBinding,
    private val itemSize: ItemSize,
    val onClick: (IdeaPostAction) -> Unit
) : RecyclerView.ViewHolder(binding.root), Playback.ArtworkHintListener {

    /**
     * Background scope for artwork-hint jobs, so view updates launched from it must switch to
     * Dispatchers.Main.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Holds the latest artwork-hint job so that a newer hint can cancel a pending one before it
     * changes the thumbnail.
     */
    private var artworkJob: Job? = null

    companion object {
        fun from(
            parent: ViewGroup,
            itemSize: ItemSize,
            onClick: (IdeaPostAction) -> Unit
        ): RecommendIdeaVideoViewHolder =
            RecommendIdeaVideoViewHolder(
                binding = ItemRecommendIdeaVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                itemSize = itemSize,
                onClick = onClick,
            )
    }

    /**
     * Returns tvDescription after setting its text and visibility, which gives the caller the
     * caption view directly.
     */
    fun bind(feedVideo: IdeaVideoModel, kohii: Kohii?): AppCompatTextView {
        binding.root.layoutParams = binding.root.layoutParams.apply {
            // LARGE items get the space_19_5 width and any other size gets space_16_5. The layout
            // params are assigned back so the new width is applied.
            width = if (itemSize == ItemSize.LARGE) {
                binding.root.context.getDimensionPixelSize(R.dimen.space_19_5)
            } else {
                binding.root.context.getDimensionPixelSize(R.dimen.space_16_5)
            }
        }

        // A null thumbnailUrl skips loading and clears whatever image a previous bind left there.
        if (feedVideo.thumbnailUrl == null) binding.ivVideoThumbnail.setImageDrawable(null)
        feedVideo.thumbnailUrl?.let {
            it.loadImage(binding.ivVideoThumbnail)
        }

        // Playback is set up only when both a video URL and a Kohii instance exist. Otherwise no
        // media is bound to pvVideo.
        feedVideo.videoUrl?.let { videoUrl ->
            kohii?.let {
                // REPEAT_MODE_ALL loops the video. Registering this holder as artworkHintListener
                // routes thumbnail show and hide hints to onArtworkHint.
                it.setUp(MediaItem(Uri.parse(videoUrl))) {
                    repeatMode = Player.REPEAT_MODE_ALL
                    artworkHintListener = this@RecommendIdeaVideoViewHolder
                }.run {
                    bind(
                        binding.pvVideo,
                        IdeaVideoPlaybackBinder(
                            it,
                            binding,
                            this@RecommendIdeaVideoViewHolder,
                            feedVideo
                        )
                    )
                }
            }
        }

        // Listeners are set again on every bind, so they capture the current feedVideo and not one
        // from a recycled item.
        binding.layoutClickable.setOnClickListener(VideoClickListener(this, feedVideo))
        binding.ivUnlike.setOnClickListener(IdeaVideoLikeClickListener(this, feedVideo))
        binding.ivLike.setOnClickListener(PlusClickListener(1, this, feedVideo))

        // Like state comes from the shared cacheIdeaVideoLike map, keyed by video id. An id
        // missing from the map counts as not liked, so the like icon shows and the unlike icon
        // hides.
        val isLiked = IdeaViewModelImpl.cacheIdeaVideoLike.getOrDefault(feedVideo.id, false)
        binding.ivLike.isVisible = !isLiked
        binding.ivUnlike.isVisible = isLiked

        return binding.tvDescription.apply {
            text = feedVideo.caption
            isVisible = feedVideo.caption.isNullOrEmpty().not()
        }
    }

    override fun onArtworkHint(
        playback: Playback,
        shouldShow: Boolean,
        position: Long,
        state: Int
    ) {
        // Cancelling first means only the latest hint takes effect. For example, a hide followed
        // within 500 ms by a show leaves the thumbnail visible.
        artworkJob?.cancel()
        artworkJob = scope.launch {
            // Hiding the thumbnail waits briefly; showing it does not.
            if (!shouldShow) {
                delay(500)
            }
            // The coroutine starts on Dispatchers.Default, so the visibility change has to switch
            // to the main thread.
            withContext(Dispatchers.Main) {
                binding.ivVideoThumbnail.isVisible = shouldShow
            }
        }
    }
}
