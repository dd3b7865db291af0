/*
 * Runs one of five actions on a target object, chosen by an integer selector. It can dismiss a
 * sheet, open the app settings, build tab titles, report flash-sale views, or pop the navigation
 * back stack.
 */
package app.callbacks

import androidx.navigation.NavHostController
import com.zalvator.app.ui.chat.ChatLandingFragment
import com.zalvator.app.ui.media.image.preview.PreviewImageCarouselActivity
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonBottomSheetFragment
import com.zalvator.app.ui.shop.ShopFragment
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
     * Only selectors 0, 3, 4 and 7 are matched directly. Every other value, such as 1 or 5,
     * reaches the else branch and needs a NavHostController.
     */
    override fun invoke() = when (selector) {
        0 -> (target as ComparisonBottomSheetFragment).dismiss()
        3 -> (target as PreviewImageCarouselActivity).openApplicationSetting()
        4 -> {
            val fragment = (target as ChatLandingFragment)
            // The titles come back in tab order: seller first, installer second.
            listOf(
                fragment.getString(R.string.chat_seller_tab_title),
                fragment.getString(R.string.chat_installer_tab_title)
            )
        }

        7 -> {
            val fragment = target as ShopFragment
            fragment.viewModel.input.eventCarouselViewed(null, AnalyticsPropertiesValue.Campaign.FLASH_SALE, "Shop Tab", null, true)
            fragment.viewModel.input.eventExperimentViewed(FeatureExperiment.FlashSaleWithAWSReRanking())
        }
        else -> {
            (target as NavHostController).popBackStack()
            // popBackStack returns a Boolean, and this line makes the branch return Unit instead.
            Unit
        }
    }
}
