/*
 * Returns an adapter or delegate for a screen, chosen by caseId: ids 0, 2 and 4 hand back an
 * instance the screen already holds, while 1 and 3 build a new one on every call, wired to the
 * screen's bound method references. Any other id instead treats captured as a no-argument
 * function, runs it and returns Unit.
 */
package app.ui.callbacks3

import com.zalvator.app.R
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.home.trends.adapter.TrendingHashtagSectionAdapter
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.shop.adapter.MiniCarouselAdapter

class AdapterFactory(
    val captured: Any,
    val caseId: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (caseId) {
            0 -> {
                // The For You page builds its recommended-shop section itself.
                (captured as ForYouFragmentV2).recommendedShopAdapter
            }
            1 -> {
                val fragment = captured as HomeTrendsLandingFragment
                // A bound reference, so every idea-post action from the adapter reaches this
                // specific fragment instance.
                TrendingHashtagSectionAdapter(fragment::handleIdeaPostAction)
            }
            2 -> {
                // The picker sheet builds its gallery delegate itself.
                (captured as ImagePickerBottomSheetDialogFragment).imagePickerDelegate
            }
            3 -> {
                val fragment = captured as ShopFragment
                // All three callbacks are bound to the same fragment, and the view type is fixed
                // to the mini carousel layout id.
                MiniCarouselAdapter(
                    onClick = fragment::handleClickHandler,
                    onTrigger = fragment::handleMultiActionCallback,
                    currentPage = fragment::onItemClickDispatch,
                    customViewTypeValue = R.layout.view_mini_carousel
                )
            }
            4 -> {
                // The loyalty landing builds its reward list adapter itself.
                (captured as LoyaltyLandingActivity).rewardAdapter
            }
            else -> {
                val action = captured as Function0<*>
                // The function's own return value is discarded.
                action.invoke()
                Unit
            }
        }
}
