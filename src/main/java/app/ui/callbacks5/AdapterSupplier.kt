/*
 * Builds adapters or runs small one-off actions on demand, with kind choosing the branch and
 * source cast to what that branch needs. Kinds 0, 5, 6 and the fallback construct RecyclerView
 * adapters for a fragment or activity. Kinds 2 and 4 perform an action and return Unit, and kinds
 * 1, 3 and 7 return whatever their static helper returns. Any kind outside 0 to 7 is treated as
 * the address-type branch, so an unrelated source there throws ClassCastException.
 */
package app.ui.callbacks5

import app.ui.callbacks4.FragmentActionLambda
import app.ui.room.RoomProductListener
import androidx.recyclerview.widget.ConcatAdapter
import com.braze.managers.r_2
import com.braze.models.IBrazeLocation
import com.braze.models.l_2
import com.braze.models.outgoing.event.a_2
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.actions.brazeactions.steps.StepData
import com.zalvator.app.ui.address.businesstype.AddressTypeBottomSheetFragment
import com.zalvator.app.ui.address.businesstype.adapter.AddressTypeAdapter
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.GridWrapperAdapter
import com.zalvator.app.ui.common.adapter.ImageWithDimensionAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.product.listing.adapter.ProductListingSmallAdapter
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.service.adapter.ServiceHighlightAdapter
import com.zalvator.app.ui.service.adapter.ServiceProfessionalAdapter
import com.zalvator.app.ui.service.adapter.ViewMoreServiceAdapter
import com.zalvator.app.ui.shop.room.RoomActivity
import com.zalvator.di.R
import kotlinx.coroutines.channels.ProducerScope
import app.compose.skeleton.ScopeParameterHelpers

/**
 * Supplies one of several independent adapters or values, selected by [kind].
 */
class AdapterSupplier(val source: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> (source as HomeTrendsLandingFragment)
            .let { fragment ->
                val context = fragment.requireContext()
                // The spacer height is the dimension in pixels truncated toward zero, so 12.75 px
                // becomes 12.
                EmptySpaceAdapter(
                    context,
                    fragment.resources.getDimension(R.dimen.space_3).toInt(),
                    R.color.semantic_gray_neutral_bg_white,
                )
            }
        1 -> r_2.a(source as l_2)
        // Runs the given callback for its side effect and always yields Unit.
        2 -> {
            (source as Function0<Unit>).invoke(); Unit
        }
        3 -> a_2.b(source as IBrazeLocation)
        // Closing the producer's channel ends the stream it feeds, and the branch returns Unit
        // rather than the result of close.
        4 -> {
            (source as ProducerScope<*>).channel.close(); Unit
        }
        // The config is passed first and the twelve fragment adapters follow in display order.
        // Each value is read and cast here, so a mismatched type throws before the ConcatAdapter
        // exists.
        5 -> (source as ServiceInstallerFragment).let { serviceInstallerFragment -> ScopeParameterHelpers.PlayerErrorEvent.buildIsolatedConfig("build(...)", false).let { config ->
            ConcatAdapter(
                config,
                serviceInstallerFragment.toolbarSetup.value as EmptySpaceAdapter,
                serviceInstallerFragment.titleAdapter.value as TitleAdapter,
                serviceInstallerFragment.headerAdapter.value as EmptySpaceAdapter,
                serviceInstallerFragment.loadingAdapter.value as ServiceProfessionalAdapter,
                serviceInstallerFragment.popularAdapter.value as EmptySpaceAdapter,
                serviceInstallerFragment.failureAdapter.value as ServiceHighlightAdapter,
                serviceInstallerFragment.highlightAdapter.value as EmptySpaceAdapter,
                serviceInstallerFragment.loginAdapter.value as TitleAdapter,
                serviceInstallerFragment.carouselAdapter.value as GridWrapperAdapter,
                serviceInstallerFragment.viewMoreAdapter.value as ViewMoreServiceAdapter,
                serviceInstallerFragment.emptyStateAdapter.value as EmptySpaceAdapter,
                serviceInstallerFragment.bannerAdapter.value as ImageWithDimensionAdapter,
            )
        } }
        // The activity is wrapped in a listener, which the adapter receives as its sold-out
        // product variant listener.
        6 -> RoomProductListener(source as RoomActivity).let { listener -> ProductListingSmallAdapter(
            soldOutProductVariantListener = listener,
        ) }
        7 -> BrazeActionParser.a(source as StepData)
        else -> (source as AddressTypeBottomSheetFragment)
            .let { fragment -> AddressTypeAdapter(FragmentActionLambda(fragment, 4)) }
    }
}
