/*
 * Hosts a horizontal pager of mini banners in which the neighbouring pages stay partly visible.
 * The pager and its single adapter are set up once in init, and each bind only swaps the item
 * list, so clicks and triggers go through the lambdas passed at construction. Page selections are
 * reported through the optional currentPage callback.
 */
package com.zalvator.app.ui.shop.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewMiniCarouselBinding
import com.zalvator.app.ui.shop.adapter.MiniCarouselItemRecyclerAdapter
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.style.util.extension.disableNestedScrolling

class MiniCarouselViewHolder(
    val binding: ViewMiniCarouselBinding,
    val onClick: (BrazeNotificationModel, Int) -> Unit,
    internal val onTrigger: (BrazeNotificationModel) -> Unit,
    private val currentPage: ((Int) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One adapter lives as long as the holder; its lambdas forward to onClick and onTrigger.
     */
    private val adapter: MiniCarouselItemRecyclerAdapter =
        MiniCarouselItemRecyclerAdapter(
            { item, position -> onClick(item, position) },
            { item -> onTrigger(item) }
        )

    init {
        binding.vpCarousel.disableNestedScrolling()

        val padding = binding.vpCarousel.resources
            .getDimension(R.dimen.activity_vertical_margin)

        val offset = binding.vpCarousel.resources
            .getDimension(R.dimen.space_1)

        // Keeps three pages on each side laid out so the peeking neighbours are already drawn.
        binding.vpCarousel.offscreenPageLimit = 3
        // Side padding, together with clipToPadding and clipChildren set to false, lets adjacent
        // pages show in the padding area.
        binding.vpCarousel.setPadding(padding.toInt(), 0, padding.toInt(), 0)
        binding.vpCarousel.clipToPadding = false
        binding.vpCarousel.clipChildren = false
        // Adds a gap of space_1 pixels between pages.
        binding.vpCarousel.setPageTransformer(
            MarginPageTransformer(offset.toInt())
        )

        binding.vpCarousel.adapter = adapter

        binding.vpCarousel.registerOnPageChangeCallback(
            object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Position is the raw adapter position; nothing happens when no callback was
                    // given.
                    currentPage?.invoke(position)
                }
            })
    }

    fun bind(items: List<BrazeNotificationModel>) {
        // List equality compares contents, so rebinding an equal list skips the adapter update.
        if (adapter.items != items)
            adapter.items = items
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (BrazeNotificationModel, Int) -> Unit,
            onTrigger: (BrazeNotificationModel) -> Unit,
            currentPage: ((Int) -> Unit)? = null,
            space: Int? = null
        ): MiniCarouselViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val v = ViewMiniCarouselBinding.inflate(inflater, parent, false)
            val holder = MiniCarouselViewHolder(
                v,
                onClick,
                onTrigger,
                currentPage
            )
            return holder
        }
    }
}
