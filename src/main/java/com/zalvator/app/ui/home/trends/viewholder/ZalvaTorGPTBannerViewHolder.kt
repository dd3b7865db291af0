/*
 * RecyclerView holder that hosts the banner composable in a ComposeView created in code. bind
 * replaces the composition content on each call. A tap either triggers the auth redirect or passes
 * the banner link to the click callback.
 */
package com.zalvator.app.ui.home.trends.viewholder

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.home.trends.model.ZalvaTorGPTBannerUiModel
import com.zalvator.designsystem.compose.theme.AppTheme

class ZalvaTorGPTBannerViewHolder(
    val composeView: ComposeView,
    val zalvaTorGPTBannerClick: (String) -> Unit,
    val redirectToAuth: () -> Unit
) : RecyclerView.ViewHolder(composeView) {

    init {
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached, so it outlives detaching.
        composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
        }
    }

    companion object {
        /**
         * Lets callers create the holder with ZalvaTorGPTBannerViewHolder(parent, ...), as if
         * calling a constructor.
         */
        operator fun invoke(
            parent: ViewGroup,
            announcementBannerClick: (String) -> Unit,
            redirectToAuth: () -> Unit
        ): ZalvaTorGPTBannerViewHolder {
            val composeView = ComposeView(parent.context)
            return ZalvaTorGPTBannerViewHolder(composeView, announcementBannerClick, redirectToAuth)
        }
    }

    fun bind(uiModel: ZalvaTorGPTBannerUiModel?, isForYouTab: Boolean) {
        composeView.setContent {
            AppTheme {
                // With a null model, only the empty theme wrapper is composed, so the holder shows
                // nothing.
                if (uiModel != null) {
                    BannerSection(
                        imageUrl = uiModel.imageUrl,
                        onClick = {
                            // Banners that need a signed-in user go through the auth flow first
                            if (uiModel.isAuth && !isForYouTab) redirectToAuth()
                            else zalvaTorGPTBannerClick(uiModel.link)
                        }
                    )
                }
            }
        }
    }
}
