/*
 * Shows a looping banner pager that advances one page every seven seconds, treating the first and
 * last adapter positions as padding pages around the real banners. bind installs a fresh adapter,
 * lands on position 1 and starts the timer, whose background task posts each advance to the main
 * thread. When a scroll settles, the page callback jumps off a padding page without animation and
 * restarts the timer, so every interval counts from the last settle. Attaching to the window
 * restarts the timer and detaching cancels it, while onPageSelected maps pager positions back to
 * banner indexes for the indicator and the visibility callback.
 */
package com.zalvator.app.ui.shop.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalvator.app.databinding.ViewHeroBannerPagerBinding
import com.zalvator.app.ui.shop.adapter.HeroBannerAdapter
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.style.util.extension.disableNestedScrolling
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class HeroBannerAutoViewHolder(
    private val binding: ViewHeroBannerPagerBinding,
    private val onClick: (BrazeNotificationModel, Int) -> Unit,
    private val onTrigger: (BrazeNotificationModel) -> Unit,
    private val currentVisibleBanner: (BrazeNotificationModel, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val scope = CoroutineScope(Dispatchers.Main)
    private val autoScrollIntervalMs = 7000L
    private var autoScrollTask: TimerTask? = null
    private var autoScrollTimer: Timer? = null

    /**
     * Read by the page callbacks to size the list and look up banners; null until bind runs.
     */
    private var banners: List<BrazeNotificationModel>? = null

    init {
        binding.vpImage.disableNestedScrolling()

        // The auto advance stops when the banner leaves the window (scrolled away, recycled, or
        // its screen closed) and starts again when it comes back.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = startPreviewTimer()

            override fun onViewDetachedFromWindow(v: View) {
                autoScrollTask?.cancel()
                autoScrollTimer?.cancel()
            }
        })

        binding.vpImage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    val size = banners?.size.toDefaultValue()
                    // For 3 banners the pager holds positions 0 to 4: settling on 4 jumps to 1 and
                    // settling on 0 jumps to 3, both without animation.
                    val currentItem = binding.vpImage.currentItem

                    // Jump from the padding pages at either end back to the real banners
                    if (currentItem == size + 1) {
                        binding.vpImage.setCurrentItem(1, false)
                    } else if (currentItem == 0) {
                        binding.vpImage.setCurrentItem(size, false)
                    }

                    // Restarting here resets the countdown after manual swipes and automatic
                    // advances alike.
                    startPreviewTimer()
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val size = banners?.size.toDefaultValue()

                // Padding positions are skipped so the indicator only moves for real banners;
                // position 2 selects dot 1.
                if (position != 0 && position != size + 1) {
                    binding.viewIndicator.onPageChange(position - 1)
                }

                // With a single banner the position is used as the list index unchanged; otherwise
                // position 2 reports banners[1] with index 1.
                if (banners?.size == 1) {
                    banners?.getOrNull(position)?.let {
                        currentVisibleBanner.invoke(it, position)
                    }
                } else {
                    banners?.getOrNull(position - 1)?.let {
                        currentVisibleBanner.invoke(it, position - 1)
                    }
                }
            }
        })
    }

    fun startPreviewTimer() {
        // Cancelling the old task keeps only one auto advance running when bind, a settle or an
        // attach calls this again.
        autoScrollTask?.cancel()
        autoScrollTimer?.cancel()

        // The timer thread is not a daemon, and it is ended by the cancel at the top of this
        // method or on detach.
        val timer = Timer("", false)

        val task = object : TimerTask() {
            override fun run() {
                // TimerTask.run executes on the Timer's own thread, so the change is posted to the
                // main-dispatcher scope before it touches the view.
                scope.launch {
                    // The property setter smooth-scrolls; when that scroll settles, the idle
                    // callback handles wrap-around and restarts the timer.
                    binding.vpImage.currentItem = binding.vpImage.currentItem + 1
                }
            }
        }
        // The first advance comes after one full interval, then one every 7000 ms.
        timer.scheduleAtFixedRate(task, autoScrollIntervalMs, autoScrollIntervalMs)
        autoScrollTask = task
        autoScrollTimer = timer
    }

    fun bind(items: List<BrazeNotificationModel>) {
        // A new adapter is built on every bind, and banners is updated before the pager gets it so
        // the page callbacks read the new list.
        val adapter = HeroBannerAdapter(onClick, onTrigger)
        adapter.items = items
        adapter.hideLoader()

        this@HeroBannerAutoViewHolder.banners = items

        binding.vpImage.adapter = adapter

        // Position 1 is the first real banner, position 0 being the leading padding page.
        binding.vpImage.setCurrentItem(1, false)
        binding.vpImage.isGone = items.isEmpty()
        // The indicator is hidden for zero or one banner.
        binding.viewIndicator.isGone = items.size <= 1
        binding.viewIndicator.setNoOfPages(items.size)

        // Only lists longer than five pass their full count to setVisibleDotCounts.
        if (items.size > 5) {
            binding.viewIndicator.setVisibleDotCounts(items.size)
        }

        startPreviewTimer()
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (BrazeNotificationModel, Int) -> Unit,
            onTrigger: (BrazeNotificationModel) -> Unit,
            currentVisibleBanner: (BrazeNotificationModel, Int) -> Unit
        ): HeroBannerAutoViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val v = ViewHeroBannerPagerBinding.inflate(inflater, parent, false)
            val holder = HeroBannerAutoViewHolder(
                v,
                onClick,
                onTrigger,
                currentVisibleBanner
            )
            return holder
        }
    }
}
