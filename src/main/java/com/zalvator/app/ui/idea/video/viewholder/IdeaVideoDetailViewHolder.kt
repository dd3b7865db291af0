/*
 * Shows one video post with its profile image, name, caption, like controls, like count and a
 * Kohii-managed player. bind fills the views and then gives the video URL to Kohii. When Kohii
 * sets up the renderer, tap gestures are attached to the content layout, and they are removed
 * again on teardown. Single taps toggle play and pause, and double taps play a like animation and
 * like the video. Like state is kept in the button visibility and in likeCount, which likeVideo,
 * unlikeVideo and setLikeCount keep in step, and each like action is also reported through
 * onClick.
 */
package com.zalvator.app.ui.idea.video.viewholder

import android.animation.Animator
import android.annotation.SuppressLint
import android.net.Uri
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemIdeaDetailVideoBinding
import com.zalvator.app.ui.idea.action.ActionPlacementType
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModelImpl
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.style.util.extension.loadImage
import kohii.v1.core.Playback
import kohii.v1.exoplayer.Kohii
import kohii.v1.media.MediaItem
import java.util.Locale

class IdeaVideoDetailViewHolder(
    val binding: ItemIdeaDetailVideoBinding,
    val onClick: (item: IdeaPostAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    var ideaVideo: IdeaVideoModel? = null
        private set
    /**
     * Holds the like count last shown; this class sets it only through setLikeCount, and bind
     * resets it for each new item.
     */
    internal var likeCount = 0


    @SuppressLint("ClickableViewAccessibility")
    private fun setUpGesture(playback: Playback) {
        val listener = object : GestureDetector.SimpleOnGestureListener() {

            // This fires only after the double-tap timeout passes, so a double tap never also
            // toggles playback; with no playable yet, the tap is not consumed.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                val playable = playback.playable ?: return false
                if (playable.isPlaying()) pauseVideo()
                else playVideo()
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                playAnimationLike()
                // The animation plays on every double tap, but the like is sent only while the
                // like button shows, so double tapping an already liked video does not raise the
                // count again.
                if (binding.btnLike.isVisible && ideaVideo != null) {
                    likeVideo(ideaVideo!!, ActionPlacementType.DOUBLE_TAB)
                }
                return true
            }
        }

        val gestureDetector = GestureDetector(
            binding.root.context,
            listener
        )
        // Every touch on the content layout goes through the detector, and its result decides
        // whether the event is consumed.
        binding.layoutContent.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
    }

    private fun playAnimationLike() {
        val likeAnimation = binding.viewLikeAnimation
        likeAnimation.isVisible = true
        // Earlier listeners are cleared before adding one, so only a single listener stays
        // on the animation view.
        likeAnimation.removeAllAnimatorListeners()
        likeAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                likeAnimation.isVisible = false
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        likeAnimation.playAnimation()
    }

    private fun pauseVideo() {
        binding.pvVideo.player?.pause()
        binding.ivPlay.isVisible = true
    }

    private fun playVideo() {
        binding.pvVideo.player?.play()
        binding.ivPlay.isVisible = false
    }

    fun bind(ideaVideo: IdeaVideoModel, kohii: Kohii?) {
        this.ideaVideo = ideaVideo
        ideaVideo.createdBy?.imageUrl.loadImage(
            binding.ivProfile,
            R.drawable.ic_profile_placeholder,
            R.drawable.ic_profile_placeholder,
        )
        binding.tvName.text = ideaVideo.createdBy?.name
        binding.tvCaption.setOriginalText(ideaVideo.caption.toDefaultValue())

        //fake like video
        val like = IdeaViewModelImpl.cacheIdeaVideoLike.getOrDefault(ideaVideo.id.toDefaultValue(), false)
        binding.btnLike.isVisible = !like
        binding.btnLike.setOnClickListener {
            likeVideo(ideaVideo, ActionPlacementType.ACTION_BUTTON)
        }
        binding.btnUnlike.isVisible = like
        binding.btnUnlike.setOnClickListener {
            unlikeVideo(ideaVideo)
        }
        val caption = ideaVideo.caption?.length.toDefaultValue(10)
        // Operator precedence makes this (caption length × 100 + hours since epoch mod 10000) /
        // 20, so a length of 50 with an hour value of 1234 gives (5000 + 1234) / 20 = 311.
        setLikeCount(((caption * 100 + System.currentTimeMillis()/ (3_600_000) % 10000) / 20).toInt())

        // bind the video to the player
        val url = ideaVideo.videoUrl
        // Without a URL or a Kohii instance, the row shows text and likes but no video and no tap
        // gestures.
        if (url == null || kohii == null) return
        val mediaItem = MediaItem(Uri.parse(url))
        val binder = kohii.setUp(mediaItem) {
            repeatMode = Player.REPEAT_MODE_OFF
            preload = true
            controller = object : Playback.Controller {
                @SuppressLint("ClickableViewAccessibility")
                override fun setupRenderer(playback: Playback, renderer: Any?) {
                    setUpGesture(playback)
                }

                // Gestures exist only while a renderer is attached, so taps do nothing once Kohii
                // tears it down.
                override fun teardownRenderer(playback: Playback, renderer: Any?) {
                    binding.layoutContent.setOnTouchListener(null)
                }
            }
        }
        // Each bind adds a new state listener that reports play, pause and end events for this
        // item.
        binder.bind(binding.pvVideo) { playback ->
            playback.addStateListener(IdeaVideoStateListener(this, ideaVideo))
        }
    }

    internal fun likeVideo(model: IdeaVideoModel, actionPlacementType: ActionPlacementType) {
        binding.btnLike.isVisible = false
        binding.btnUnlike.isVisible = true
        onClick.invoke(IdeaPostAction.VideoLikeClick(model, true, actionPlacementType))
        setLikeCount(likeCount + 1)
    }

    private fun unlikeVideo(model: IdeaVideoModel) {
        binding.btnLike.isVisible = true
        binding.btnUnlike.isVisible = false
        onClick.invoke(IdeaPostAction.VideoLikeClick(model, false))
        setLikeCount(likeCount - 1)
    }

    @SuppressLint("SetTextI18n")
    private fun setLikeCount(count: Int) {
        likeCount = count
        binding.tvLikeCount.text = when {
            count > 10000 -> "${count / 1000}K"
            count > 1000 -> String.format(Locale.ROOT, "%.1fK", count / 1000.0).replace(".0K", "K")
            else -> "$count"
        }
    }

    fun getCurrentPosition(): Int? {
        // Gives the position in whole seconds, truncated, so 2500 ms gives 2, or null when the
        // view has no player.
        return  binding.pvVideo.player?.currentPosition?.div(1000)?.toInt()
    }

    fun getDuration(): Int? {
        return  binding.pvVideo.player?.duration?.div(1000)?.toInt()
    }

    companion object {
        fun from(parent: ViewGroup, onClick: (item: IdeaPostAction) -> Unit): IdeaVideoDetailViewHolder {
            return IdeaVideoDetailViewHolder(
                ItemIdeaDetailVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onClick
            )
        }
    }
}
