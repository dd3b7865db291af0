/*
 * Produces values on demand for several screens. Each instance pairs a receiver with a kind, and
 * invoke casts the receiver and then either runs one action or returns something built from it,
 * such as a spacer or title adapter, a concatenated tracking adapter, a list of field pairs, the
 * receiver itself or a list size. The result type depends on kind, so callers must cast it to what
 * that kind yields. Kinds 1, 2 and 10 build new adapters on every call, while kind 4 returns the
 * sheet's existing one.
 */
package app.compose.previews

import android.graphics.Color
import androidx.navigation.NavHostController
import androidx.recyclerview.widget.ConcatAdapter
import app.compose.skeleton.ScopeParameterHelpers.PlayerErrorEvent
import com.zalvator.app.ui.cart.dialog.ShopCouponBottomSheetDialogFragment
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.order.shipment.tracking.TrackingFragment
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity
import com.zalvator.app.ui.warranty.detail.WarrantyDetailFragment
import com.zalvator.di.R
import com.zalvator.style.util.extension.getColorResource
import java.io.File

/**
 * Runs one fixed action chosen by kind against target; target must already have the type that kind
 * expects, otherwise the cast throws ClassCastException. (Kinds 3, 5, 6, 7 and 11 have no branch
 * of their own and take the last one.)
 */
class DispatchingThunk(val target: Any, val kind: Int) : () -> Any? {
    /**
     * The when is the expression body, so the last value of each branch is what invoke returns,
     * and action-only branches return Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as (Boolean) -> Unit).invoke(true)
        1 -> with(HomeTrendsLandingFragment.Companion) {
            (target as HomeTrendsLandingFragment).run {
                // A new spacer whose height is space_1_5 truncated to whole pixels by toInt, drawn
                // on the neutral white background colour.
                EmptySpaceAdapter(
                    requireContext(), resources.getDimension(R.dimen.space_1_5).toInt(), R.color.semantic_gray_neutral_bg_white,
                )
            }
        }
        2 -> with(WarrantyDetailFragment.Companion) {
            (target as WarrantyDetailFragment).run {
                // The same space_1_5 offset is used for three paddings; the text colour is the
                // adapter's default, black (a 0 there would draw the heading transparent).
                TitleAdapter(
                    null,
                    R.style.TextAppearance_ZalvaTor_Heading5,
                    Color.BLACK,
                    resources.getDimensionPixelOffset(R.dimen.space_1_5),
                    resources.getDimensionPixelOffset(R.dimen.space_1_5),
                    resources.getDimensionPixelOffset(R.dimen.space_1_5),
                    requireContext().getColorResource(R.color.background),
                    R.string.warranty_warranty_by_brand,
                )
            }
        }
        // The coupon sheet builds its coupon adapter itself.
        4 -> (target as ShopCouponBottomSheetDialogFragment).couponAdapter
        // Runs the stored no-argument action and returns its Unit.
        8 -> (target as () -> Unit).invoke()
        9 -> with(ServiceInstallerFragment.Companion) {
            (target as ServiceInstallerFragment).showServiceHeader()
        }
        10 -> with(TrackingFragment.Companion) {
            (target as TrackingFragment).run {
                // Rows appear in argument order: carrier info, spacer, timeline, the shared
                // spacer, pick-up instructions, spacer, order number, and the header last; the
                // first argument is passed as the ConcatAdapter config.
                ConcatAdapter(
                    PlayerErrorEvent.buildIsolatedConfig("build(...)", false),
                    carrierInfoAdapter,
                    EmptySpaceAdapter(requireContext(), resources.getDimension(R.dimen.space_1_5).toInt()),
                    shipmentTimeLineAdapter,
                    emptySpaceAdapter,
                    pickUpInstructionAdapter,
                    EmptySpaceAdapter(requireContext(), resources.getDimension(R.dimen.space_1_5).toInt()),
                    orderNumberAdapter,
                    headerAdapter,
                )
            }
        }
        // Returns the receiver itself, checked only to be a File.
        12 -> target as File
        13 -> with(CreateUGCPostActivity.Companion) {
            (target as CreateUGCPostActivity).run {
                // Pairs each field's layout with its edit text, in title, body, affiliate, hashtag
                // order.
                listOf(
                    listOf(binding.layoutTitle, binding.etTitle),
                    listOf(binding.layoutBody, binding.etBody),
                    listOf(binding.layoutAffiliate, binding.etAffiliate),
                    listOf(binding.layoutHashtag, binding.etHashtag),
                )
            }
        }
        14 -> {
            (target as NavHostController).popBackStack()
            // The Boolean result of popBackStack is dropped, so this kind yields Unit.
            Unit
        }
        else -> (target as List<*>).size
    }
}
