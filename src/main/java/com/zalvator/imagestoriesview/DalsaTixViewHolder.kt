/*
 * Shows a list of highlight posts in one list row, one post at a time, and steps through them on
 * its own when there are two or more. bind stores the list, builds one progress bar per post,
 * resets them and starts a Timer. On each tick the Timer's task switches to the main thread, shows
 * the next post, reports a PostChanged interaction and animates that post's bar from 0 to 100.
 * currentIndex is shared by the timer task and resetProgress, and -1 means no post has been
 * stepped to yet.
 */
package com.zalvator.imagestoriesview

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.zalvator.app.R
import com.zalvator.extension.px
import com.zalvator.imagestoriesview.databinding.ViewDalsaTixBinding
import com.zalvator.model.model.idea.content.HighlightIdeaPostModel
import com.zalvator.style.util.extension.loadImage
import dalsatix.click.HighlightPostClickListener
import dalsatix.click.MultiTargetClickListener
import dalsatix.click.NextClickListener
import dalsatix.click.PrevClickListener
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DalsaTixViewHolder(
    val binding: ViewDalsaTixBinding,
    val onInteraction: (interaction: DalsaTixInteraction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    var posts: List<HighlightIdeaPostModel>? = null
    /**
     * Runs on the main dispatcher, so the timer task can touch views and fields from inside its
     * launch block.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    var previewTask: TimerTask? = null
    private var previewTimer: Timer? = null
    var progressAnimator: ObjectAnimator? = null
    /**
     * Starts at -1, so the first timer tick moves to index 0.
     */
    var currentIndex = -1
    /**
     * Length of one bar animation in milliseconds; the timer period adds 500 ms to it, so each bar
     * stays full for about half a second before the next post.
     */
    val slideDuration = 5000L

    companion object {
        fun from(
            parent: ViewGroup,
            interaction: (interaction: DalsaTixInteraction) -> Unit
        ): DalsaTixViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewDalsaTixBinding.inflate(layoutInflater, parent, false)
            return DalsaTixViewHolder(binding, interaction)
        }
    }

    /**
     * Click listeners are set again on every bind, so a recycled holder never keeps listeners from
     * earlier data.
     */
    fun bind(posts: List<HighlightIdeaPostModel>) = with(binding) {
        this@DalsaTixViewHolder.posts = posts

        viewPrev.setOnClickListener(PrevClickListener(this@DalsaTixViewHolder, 0))

        viewNext.setOnClickListener(NextClickListener(this@DalsaTixViewHolder, 0))

        if (posts.size > 1) {
            val pagingTotal = posts.size
            val colorPrimary = ResourcesCompat.getColor(
                root.resources,
                R.color.semantic_gray_neutral_fg_white, null
            )
            val colorSecondary = ResourcesCompat.getColor(
                root.resources,
                R.color.alpha_white_300, null
            )
            // Bars are rebuilt only when their count differs from the post count, so rebinding a
            // list of the same size reuses the existing views.
            if (layoutPagingProgress.childCount != pagingTotal) {
                layoutPagingProgress.removeAllViews()
                for (i in 0 until pagingTotal) {
                    // Width 0 with weight 1 splits the row evenly: with three posts, each bar gets
                    // a third of the width, less the margins.
                    val lp = LinearLayoutCompat.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                    // Only the last bar has no end margin, so gaps appear only between bars.
                    if (i < pagingTotal - 1) {
                        lp.marginEnd = 4.px
                    }

                    val linearProgressIndicator = LinearProgressIndicator(
                        binding.root.context, null
                    ).apply {
                        layoutParams = lp
                        progress = 0
                        trackCornerRadius = 150.px
                        trackThickness = 6.px
                        setIndicatorColor(colorPrimary)
                        trackColor = colorSecondary
                    }
                    layoutPagingProgress.addView(linearProgressIndicator)
                }
            }
            // Clears every bar and sets currentIndex to -1 before the timer starts, so the first
            // tick fills the bar for post 0.
            resetProgress()
            startPreviewTimer(true)
        } else {
            previewTask?.cancel()
            previewTimer?.cancel()
            previewTimer = null
            progressAnimator?.cancel()
            layoutPagingProgress.removeAllViews()
            currentIndex = -1
        }

        // Runs in both branches. With more than one post, the first tick about a second later
        // shows post 0 again as it moves currentIndex from -1 to 0.
        showPost(0)
    }

    fun startPreviewTimer(isFirst: Boolean) = with(binding) {
        // Cancels the earlier task and timer first, so repeated calls never leave two timers
        // advancing the same row.
        previewTask?.cancel()
        previewTimer?.cancel()

        // A new Timer thread is created on each call; the previous one is cancelled above.
        val timer = Timer("", false)
        val task = object : TimerTask() {
            override fun run() {
                // TimerTask.run executes on the Timer's own thread, so the view work is moved onto
                // the main dispatcher.
                scope.launch {
                    // Saved before any reset, so when the last post wraps around, previousPost
                    // still reports that last post.
                    val oldPostIndex = currentIndex
                    // At the last bar, the reset sets currentIndex to -1, so newIndex becomes 0.
                    // With three posts the order is 0, 1, 2, 0.
                    if (currentIndex >= (layoutPagingProgress.childCount - 1)) {
                        resetProgress()
                    }
                    val newIndex = currentIndex.plus(1)

                    showPost(newIndex)
                    // Updated before the animator is built, because findProgressIndicatorAtIndex
                    // reads currentIndex.
                    currentIndex = newIndex

                    posts?.getOrNull(currentIndex)?.let { newPost ->
                        onInteraction.invoke(
                            DalsaTixInteraction.PostChanged(
                                previousPost = posts?.getOrNull(oldPostIndex), newPost = newPost,
                                changeMethod = DalsaTixInteraction.PostChangeMethod.AUTOMATICALLY,
                                changeDirection = DalsaTixInteraction.PostChangeDirection.FORWARD
                            )
                        )
                    }

                    progressAnimator = ObjectAnimator.ofInt(
                        findProgressIndicatorAtIndex(newIndex), "progress", 0, 100
                    ).apply {
                        duration = slideDuration
                    }
                    progressAnimator?.start()
                }
            }
        }
        // The first run waits 1000 ms only when isFirst is true. After that, runs come every 5500
        // ms, which is slideDuration plus 500.
        timer.scheduleAtFixedRate(
            task,
            if (isFirst) 1000L else 0L, (500L + slideDuration)
        )
        previewTask = task
        previewTimer = timer
    }

    fun resetProgress() = with(binding) {
        for (i in 0 until layoutPagingProgress.childCount) {
            val view: View? = layoutPagingProgress.getChildAt(i)
            if (view is LinearProgressIndicator) {
                view.progress = 0
            }
        }
        // getOrNull(-1) finds no post, so this call leaves the shown post unchanged.
        showPost(-1)
        currentIndex = -1
    }

    fun findProgressIndicatorAtIndex(index: Int): LinearProgressIndicator? {
        // Returns null when there is no child at currentIndex, such as -1, or when that child is
        // not a progress indicator.
        return (binding.layoutPagingProgress.getChildAt(currentIndex) as? LinearProgressIndicator)
    }

    fun showPost(
        index: Int
    ) = with(binding) {

        // An index outside the list, -1 included, shows nothing and keeps the current views and
        // listeners.
        posts?.getOrNull(index)?.let { post ->
            post.imageUrl.loadImage(ivHighlight, placeholder = R.drawable.placeholder_logo_square)
            post.createdBy?.imageUrl.loadImage(
                ivAuthorImage,
                placeholder = R.drawable.placeholder_logo_square
            )
            tvAuthorName.text = post.createdBy?.name
            tvCaption.text = post.caption

            layoutHighlight.setOnClickListener(HighlightPostClickListener(this@DalsaTixViewHolder, post))
            layoutDetail.setOnClickListener(MultiTargetClickListener(0, this@DalsaTixViewHolder, post))
        }
    }
}
