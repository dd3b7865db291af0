/*
 * Shows an announcement banner in a RecyclerView row by hosting Compose content. Either the
 * companion invoke or the public constructor supplies the ComposeView. bind then sets the banner
 * and forwards every click variant unchanged to announcementBannerClick.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.home.foryou.click.AnnouncementBannerClick
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.loyalty.AnnouncementBannerModel

class AnnouncementBannerSectionViewHolder(
    val composeView: ComposeView,
    val announcementBannerClick: (AnnouncementBannerClick) -> Unit
    ) : RecyclerView.ViewHolder(composeView) {

    /**
     * Disposes of the composition only when the view tree's lifecycle ends, so recycling the
     * holder does not tear it down.
     */
    init {
        composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }
    }

    /**
     * Each call replaces the previous content, so a rebound, recycled holder shows only the newest
     * banner.
     */
    fun bind(items: AnnouncementBannerModel) {
        composeView.setContent {
            AppTheme {
                AnnouncementBannerSection(data = items, onClick = announcementBannerClick)
            }
        }
    }

    companion object {

        operator fun invoke(
            parent: ViewGroup,
            announcementBannerClick : (AnnouncementBannerClick) -> Unit,
            ): AnnouncementBannerSectionViewHolder {

            return AnnouncementBannerSectionViewHolder(
                composeView = ComposeView (parent.context),
                announcementBannerClick = announcementBannerClick
            )
        }
    }
}
