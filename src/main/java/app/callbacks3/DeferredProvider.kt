/*
 * Builds or fetches one object on demand. A fixed integer tag decides what to produce, and the
 * untyped target is cast to the screen type that tag expects. Some branches create a new object on
 * every call, such as a language-picker delegate, a flash-sale adapter or a grid decoration.
 * Others return an existing adapter or value from the target, and one finishes an activity.
 * Calling invoke with a target that does not match its tag throws ClassCastException.
 */
package app.callbacks3

import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.language.LanguagePickerDelegate
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.app.ui.loyalty.landing.bottomsheet.PendingPointDescriptionBottomSheetFragment
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.media.image.ImagePickerComposeActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.sample.SampleBottomSheetDialogFragment
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.shop.adapter.FlashSaleCountDownAdapter
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.di.R
import com.zalvator.model.model.loyalty.ModalModel

class DeferredProvider(
    val target: Any,
    val tag: Int,
) : () -> Any? {
    /**
     * Tags 0 to 2, 4, 5 and 8 to 10 have explicit branches; any other tag falls through to the
     * ProductDetailFragment branch, so an unknown tag fails on that cast.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> {
            val activity = target as MainActivity
            LanguagePickerDelegate(
                activity,
                activity.binding.includeMenu.includeToolbar.includeViewLanguagePicker
            )
        }

        1 -> {
            val fragment = target as HomeTrendsLandingFragment
            fragment.concatAdapter
        }

        // Finishing the activity yields Unit, which is what invoke returns for this tag.
        2 -> {
            (target as ImagePickerComposeActivity).finish()

        }

        4 -> {
            (target as SampleBottomSheetDialogFragment).sampleAdapter

        }

        5 -> {
            (target as IdeaPostDetailActivity).postImageGalleryAdapter

        }

        8 -> {
            val fragment = target as ShopFragment
            // The fragment's remind-me handler is wired to the adapter's view-all click.
            FlashSaleCountDownAdapter(
                onViewAllClick = fragment::handleRemindMe
            )

        }

        9 -> {
            // Builds one spacing config for the loyalty reward layout. It uses the space_1
            // dimension truncated to whole pixels (12.5 becomes 12) and ignores top spacing.
            DynamicGridSpacingItemDecoration(
                listOf(com.zalvator.app.R.layout.item_loyalty_reward).map {
                    (target as LoyaltyLandingActivity).resources.getDimension(R.dimen.space_1).toInt()
                        .let { space -> ViewDecorationConfig(it, space, 1, shouldIgnoreTopSpace = true) }
                },
                true,
                0
            )

        }

        // Returns null when the fragment has no arguments or nothing parcelable is stored under
        // MODEL.
        10 -> (target as PendingPointDescriptionBottomSheetFragment).arguments?.getParcelable<ModalModel>(
            "MODEL"
        )
        else -> {
            (target as ProductDetailFragment).worryFreeAdapter.value

        }
    }
}
