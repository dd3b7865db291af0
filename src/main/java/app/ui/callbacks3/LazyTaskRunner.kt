/*
 * Defers one of seven actions chosen by selector until invoke. The actions are: building a spacer
 * or title adapter, closing a producer channel, building Koin parameters from an order fragment,
 * starting a debug screen, or triggering back navigation. Only selectors 0, 1, 5, 7, 9 and 10 have
 * their own branches. Every other value, including 2, 3, 4, 6 and 8, goes to the else branch and
 * casts target to ProductListingCampaignActivity, so pairing those selectors with another target
 * type throws ClassCastException.
 */
package app.ui.callbacks3

import android.content.Intent
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.debug.DebugActivity
import com.zalvator.app.ui.debug.example.ExampleComposeNavigationActivity
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.order.fragment.OrderFragmentV2
import com.zalvator.app.ui.product.campaign.ProductListingCampaignActivity
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.di.R
import com.zalvator.style.util.extension.getDimensionPixelSize
import kotlinx.coroutines.channels.ProducerScope
import org.koin.core.parameter.parametersOf

/**
 * Deferred factory: [selector] picks what is built or run for [target] on invoke.
 */
class LazyTaskRunner(
    @JvmField val target: Any,
    @JvmField val selector: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (selector) {
            0 -> {
                val fragment = target as ForYouFragmentV2
                val context = fragment.requireContext()
                // getDimension returns a Float and toInt truncates it, so 16.75 px becomes a 16 px
                // spacer.
                val height = fragment.resources.getDimension(R.dimen.space_2).toInt()
                EmptySpaceAdapter(context, height)
            }
            1 -> {
                (target as ProducerScope<*>).channel.close()
                // After close, further sends on the channel fail, and receivers finish once any
                // buffered elements are drained.
                Unit
            }
            5 -> {
                val fragment = target as MyOrderDetailFragment
                val fragmentContext = fragment.fragmentContext
                // The same fragmentContext supplies both the adapter's context and the pixel
                // height, and the spacer is given a white background.
                val height = fragment.fragmentContext.getDimensionPixelSize(R.dimen.space_1_5)
                EmptySpaceAdapter(fragmentContext, height, R.color.white)
            }
            // The fragment's current orderState is read at invoke time, not when this object is
            // constructed, and is wrapped in Koin parametersOf for injection.
            7 -> parametersOf((target as OrderFragmentV2).orderState)
            9 -> {
                val context = target as DebugActivity
                // The explicit intent targets ExampleComposeNavigationActivity and is started from
                // the DebugActivity itself.
                context.startActivity(Intent(context, ExampleComposeNavigationActivity::class.java))
                Unit
            }
            10 -> {
                val context = target as UGCPostDetailActivity
                // The color and all three paddings are resolved from the activity at invoke time,
                // so they follow its current theme and configuration.
                val color = context.getColor(R.color.semantic_gray_neutral_fg_high)
                val paddingTop = context.getDimensionPixelSize(R.dimen.space_1_5)
                val paddingBottom = context.getDimensionPixelSize(R.dimen.space_2_5)
                val paddingHorizontal = context.getDimensionPixelSize(R.dimen.space_2)
                TitleAdapter(
                    textAppearanceResId = R.style.TextAppearance_ZalvaTor_Heading4,
                    textColor = color,
                    verticalTopPadding = paddingTop,
                    verticalBottomPadding = paddingBottom,
                    horizontalPadding = paddingHorizontal,
                    textRes = R.string.ugc_more_similar_ideas,
                )
            }
            else -> {
                (target as ProductListingCampaignActivity).onBackPressedDispatcher.onBackPressed()
                // Dispatching through onBackPressedDispatcher lets registered back callbacks run
                // before the activity's default back handling.
                Unit
            }
        }
}
