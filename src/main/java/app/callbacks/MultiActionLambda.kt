package app.callbacks

import android.webkit.WebView
import androidx.navigation.NavHostController
import app.actions.ContextActionLambda
import app.banner.BannerActionLambda
import app.feed.FeedActionLambda
import app.feed.FeedBannerCallback
import app.selectors.SelectorLambda
import com.braze.triggers.actions.c_2
import com.braze.ui.inappmessage.views.`InAppMessageHtmlBaseView$messageWebView$7`
import com.zalvator.app.ui.chat.ChatLandingFragment
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.media.image.preview.PreviewImageCarouselActivity
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonBottomSheetFragment
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.search.detail.adapter.SearchHashtagAdapter
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.shop.adapter.HeroBannerAutoTimerAdapter
import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.di.R
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.style.util.extension.openApplicationSetting

/** Runs one of several actions on [target], chosen by [selector]. */
class MultiActionLambda(
    val target: Any?,
    val selector: Int
) : () -> Any {
    /**
     * The selector picks the branch and decides what target must be; a mismatched target throws
     * ClassCastException on the cast, and any unlisted selector falls to the NavHostController
     * branch.
     */
    override fun invoke() = when (selector) {
        0 -> (target as ComparisonBottomSheetFragment).dismiss()
        1 -> {
            val fragment = target as ForYouFragment
            // Each FeedActionLambda, BannerActionLambda or FeedBannerCallback holds the fragment,
            // so the returned adapter keeps the fragment reachable for as long as it lives.
            val onFavoriteClicked = FeedActionLambda(fragment, 0)
            val onProductClicked = BannerActionLambda(fragment, 1)
            val onAddToCart = FeedBannerCallback(fragment)
            // The adapter is returned rather than attached; the caller owns placing it.
            HeroBannerAutoTimerAdapter(onFavoriteClicked, onProductClicked, onAddToCart)
        }
        2 -> {
            val fragment = target as SearchDetailActivity
            // The title is read through the activity's resources at call time, so it follows the
            // current locale.
            val title = fragment.getString(R.string.search_idea_suggestion_section_title)
            val keywordClickAction = ContextActionLambda(fragment, 1)
            val hashtagViewHolder = SelectorLambda(1)
            SearchHashtagAdapter(title, keywordClickAction, hashtagViewHolder)
        }

        3 -> (target as PreviewImageCarouselActivity).openApplicationSetting()
        4 -> {
            val context = (target as ChatLandingFragment)
            // Tab titles are listed in seller-then-installer order; the tab positions depend on
            // this order.
            listOf(
                context.getString(R.string.chat_seller_tab_title),
                context.getString(R.string.chat_installer_tab_title)
            )
        }

        5 -> `InAppMessageHtmlBaseView$messageWebView$7`.d(target as WebView.HitTestResult)
        6 -> c_2.a(target as c_2)
        7 -> {
            val fragment = target as ShopFragment
            // The carousel-viewed event is sent before the experiment-viewed event for the same
            // flash sale.
            fragment.viewModel.input.eventCarouselViewed(null, AnalyticsPropertiesValue.Campaign.FLASH_SALE, "Shop Tab", null, true)
            fragment.viewModel.input.eventExperimentViewed(FeatureExperiment.FlashSaleWithAWSReRanking())
        }
        else -> {
            (target as NavHostController).popBackStack()
            Unit
        }
    }
}
