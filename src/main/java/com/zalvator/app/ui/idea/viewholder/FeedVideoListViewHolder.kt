/*
 * Binds one feed video into a RecyclerView row: it sizes the video box from the item's ratio,
 * loads the thumbnail, name, avatar and caption, sets up looping Kohii playback, and shows the
 * like or unlike icon. bind drives every step. setTextCaption stores boundVideo and caption so
 * that the tvContent state callback set in init can rebuild the caption later. onArtworkHint and
 * bind share artworkHintJob, so a new hint or a rebind cancels a pending thumbnail change.
 */
package com.zalvator.app.ui.idea.viewholder

import android.net.Uri
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.zalvator.app.databinding.ItemFeedVideoListBinding
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModelImpl
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.style.util.extension.loadImage
import idea.feed.listeners.FeedVideoListLikeClickListener
import idea.feed.listeners.FeedVideoListLinkClickListener
import idea.feed.listeners.FeedVideoListPlaybackSetup
import idea.feed.listeners.FeedVideoListUnlikeClickListener
import kohii.v1.core.Playback
import kohii.v1.exoplayer.Kohii
import kohii.v1.media.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class FeedVideoListViewHolder(
    val binding: ItemFeedVideoListBinding,
    val onClick: (IdeaPostAction) -> Unit
) : RecyclerView.ViewHolder(binding.root), Playback.ArtworkHintListener {

    /**
     * Last item passed to setTextCaption, read by the tvContent state callback; it stays null
     * until the first caption is set.
     */
    var boundVideo: IdeaVideoModel? = null
    var caption: String? = null
    val scope = CoroutineScope(Dispatchers.Default)
    private var artworkHintJob: Job? = null
    /**
     * The layout's own ratio, read once at construction, so a recycled row whose item has no ratio
     * gets it back instead of keeping the previous item's ratio.
     */
    private val defaultRatio = (binding.layoutVideo.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio

    init {
        // Rebuilds the caption from the stored item and text; before the first setTextCaption call
        // this does nothing.
        binding.tvContent.setOnStateChanged {
            boundVideo?.let { boundIdeaVideo ->
                setTextCaption(boundIdeaVideo, caption)
            }
        }
    }

    fun bind(feedVideoModel: IdeaVideoModel, kohii: Kohii?) {
        // Stops a thumbnail change that is still pending from the item this recycled row showed
        // before.
        artworkHintJob?.cancel()
        with(binding) {
            feedVideoModel.ratio?.apply {
                // The "h," prefix makes ConstraintLayout compute the height from the width, so a
                // ratio of 1.5 gives "h, 1.5:1" and a height of two thirds of the width.
                val aspectRatio = "h, ${(feedVideoModel.ratio ?: 1)}:1"
                val constraintLayoutParams = layoutVideo.layoutParams
                        as ConstraintLayout.LayoutParams
                constraintLayoutParams.dimensionRatio = aspectRatio
                layoutVideo.layoutParams = constraintLayoutParams
            } ?: layoutVideo.apply {
                val constraintLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                constraintLayoutParams.dimensionRatio = defaultRatio
                layoutParams = constraintLayoutParams
            }

            // Load thumbnail
            feedVideoModel.thumbnailUrl?.apply {
                loadImage(this, ivVideoThumbnail)
            }

            // Load video
            feedVideoModel.videoUrl?.apply {
                val playerContainer = pvVideo
                // With a null Kohii no player is set up and only the thumbnail shows.
                kohii?.let {
                    val uri: Uri = Uri.parse(this)
                    val mediaItem = MediaItem(uri)

                    // REPEAT_MODE_ONE loops the single video, and registering this holder routes
                    // artwork hints to onArtworkHint.
                    val binder = kohii.setUp(mediaItem) {
                        repeatMode = Player.REPEAT_MODE_ONE
                        artworkHintListener = this@FeedVideoListViewHolder
                    }
                    val playerStateListener = FeedVideoListPlaybackSetup(
                        kohii, this@with, this@FeedVideoListViewHolder, feedVideoModel
                    )
                    binder.bind(playerContainer, playerStateListener)
                }
            }

            // Load details
            tvName.text = feedVideoModel.createdBy?.name
            loadImage(feedVideoModel.createdBy?.imageUrl, imgAvatar)

            // Load content
            setTextCaption(feedVideoModel, feedVideoModel.caption)

            itemView.setOnDelayClickable {
                // bindingAdapterPosition is read when the click happens, so it is the row's
                // current position, not the one it had at bind time.
                onClick.invoke(IdeaPostAction.VideoClick(feedVideoModel, bindingAdapterPosition))
            }

            // Un-Like
            ivUnlike.setOnClickListener(
                FeedVideoListLikeClickListener(this@FeedVideoListViewHolder, feedVideoModel)
            )

            // Like
            ivLike.setOnClickListener(
                FeedVideoListUnlikeClickListener(this@FeedVideoListViewHolder, feedVideoModel))

            // A video id missing from the shared cache counts as not liked, and exactly one of the
            // two icons is visible.
            val isLiked = IdeaViewModelImpl.cacheIdeaVideoLike
                .getOrDefault(feedVideoModel.id, false)
            ivLike.visibility = if (isLiked) View.GONE else View.VISIBLE
            ivUnlike.visibility = if (isLiked) View.VISIBLE else View.GONE
        }
    }

    override fun onArtworkHint(
        playback: Playback,
        shouldShow: Boolean,
        position: Long,
        state: Int
    ) {
        // Runs on a background scope; a new hint or bind cancels the pending one, and view
        // changes are posted to Main.
        artworkHintJob?.cancel()
        artworkHintJob = scope.launch {
            // Hiding the thumbnail waits 500 ms while showing it is immediate; a newer hint within
            // that window cancels the hide.
            if (!shouldShow) delay(500L)
            withContext(Dispatchers.Main) {
                with(binding) {
                    // The view is changed on the main thread even though the job was launched on
                    // Dispatchers.Default.
                    ivVideoThumbnail.visibility = if (shouldShow) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Stores the item and text for the state callback, then sets the text, turns on links, and
     * sets visibility and the click action.
     */
    fun setTextCaption(item: IdeaVideoModel, caption: String?) {
        with(binding.tvContent) {
            boundVideo = item
            this@FeedVideoListViewHolder.caption = caption
            setOriginalText(caption.toDefaultValue())
            // Runs after the text is set so that links are found in the new caption.
            Linkify.addLinks(this, Linkify.ALL)
            // A new movement method is made on each call, so link clicks go to a listener built
            // for this item.
            movementMethod =
                    BetterLinkMovementMethod.newInstance().apply {
                        setOnLinkClickListener(
                                FeedVideoListLinkClickListener(
                                    this@FeedVideoListViewHolder, item))
                    }
            isEnabled = false

            // Can hide TV when no content is available
            val isTvHidden = caption.isNullOrEmpty()
            // A null or empty caption hides the text view.
            visibility = if (isTvHidden) View.GONE else View.VISIBLE

            setOnDelayClickable {
                // Clicks on an item with no id do nothing.
                item.id?.let {
                    onClick.invoke(IdeaPostAction.CommentList(it))
                }
            }
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, since the RecyclerView adds the row itself.
         */
        fun from(
            parent: ViewGroup,
            onClick: (IdeaPostAction) -> Unit
        ) =
            FeedVideoListViewHolder(
                binding = ItemFeedVideoListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                    ),
                onClick = onClick
            )
    }
}
