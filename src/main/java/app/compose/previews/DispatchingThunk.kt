package app.compose.previews

import androidx.navigation.NavHostController
import androidx.recyclerview.widget.ConcatAdapter
import app.compose.skeleton.ScopeParameterHelpers.PlayerErrorEvent
import app.ui.callbacks3.ActionCallback
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazeNotificationActionUtils
import com.braze.ui.BrazeWebViewClient
import com.zalvator.app.ui.cart.dialog.ShopCouponBottomSheetDialogFragment
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.coupon.adapter.CouponAdapter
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
 * expects, otherwise the cast throws ClassCastException.
 */
class DispatchingThunk(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Kind 0 always passes true to a one-argument callback, so the callback never sees false
        // from here.
        0 -> (target as (Boolean) -> Unit).invoke(true)
        // Builds a spacer adapter in fragment context; requireContext throws if the fragment is
        // not attached.
        1 -> with(HomeTrendsLandingFragment.Companion) {
            (target as HomeTrendsLandingFragment).run {
                // The dimension is truncated to whole pixels by toInt, so 12.7 becomes 12.
                EmptySpaceAdapter(
                    requireContext(), resources.getDimension(R.dimen.space_1_5).toInt(), R.color.semantic_gray_neutral_bg_white,
                )
            }
        }
        2 -> with(WarrantyDetailFragment.Companion) {
            (target as WarrantyDetailFragment).run {
                // The same space_1_5 offset is used for three paddings, and the leading null and
                // zero are passed through unchanged.
                TitleAdapter(
                    null,
                    R.style.TextAppearance_ZalvaTor_Heading5,
                    0,
                    resources.getDimensionPixelOffset(R.dimen.space_1_5),
                    resources.getDimensionPixelOffset(R.dimen.space_1_5),
                    resources.getDimensionPixelOffset(R.dimen.space_1_5),
                    requireContext().getColorResource(R.color.background),
                    R.string.warranty_warranty_by_brand,
                )
            }
        }
        3 -> com.braze.communication.dust.c_2.a(target as Exception)
        4 -> with(ShopCouponBottomSheetDialogFragment.Companion) {
            (target as ShopCouponBottomSheetDialogFragment).run {
                // The coupon click routes back to this fragment through DispatchingCallback kind
                // 1, which forwards the coupon code to the listener.
                CouponAdapter(DispatchingCallback(this, 1), ActionCallback(this, 2), true)
            }
        }
        5 -> com.braze.managers.h_2.a(target as com.braze.managers.h_2)
        6 -> com.braze.managers.r_2.e(target as com.braze.models.l_2)
        7 -> BrazeNotificationActionUtils.a(target as BrazeNotificationPayload.ActionButton)
        // Kind 8 runs a no-argument callback and returns its Unit result.
        8 -> (target as () -> Unit).invoke()
        9 -> with(ServiceInstallerFragment.Companion) {
            (target as ServiceInstallerFragment).showServiceHeader()
        }
        10 -> with(TrackingFragment.Companion) {
            (target as TrackingFragment).run {
                // Section order on screen follows argument order, and the two fresh spacers
                // separate the timeline and the order number blocks.
                ConcatAdapter(
                    PlayerErrorEvent.buildIsolatedConfig("build(...)", false),
                    carrierInfoAdapter.value,
                    EmptySpaceAdapter(requireContext(), resources.getDimension(R.dimen.space_1_5).toInt()),
                    shipmentTimeLineAdapter.value,
                    emptySpaceAdapter.value,
                    pickUpInstructionAdapter.value,
                    EmptySpaceAdapter(requireContext(), resources.getDimension(R.dimen.space_1_5).toInt()),
                    orderNumberAdapter.value,
                    headerAdapter.value,
                )
            }
        }
        11 -> BrazeWebViewClient.f(target as BrazeWebViewClient)
        // Kind 12 returns the file itself without touching it.
        12 -> target as File
        13 -> with(CreateUGCPostActivity.Companion) {
            (target as CreateUGCPostActivity).run {
                // Each inner pair holds a layout and its edit field, in the order title, body,
                // affiliate, hashtag.
                listOf(
                    listOf(binding.layoutTitle, binding.etTitle),
                    listOf(binding.layoutBody, binding.etBody),
                    listOf(binding.layoutAffiliate, binding.etAffiliate),
                    listOf(binding.layoutHashtag, binding.etHashtag),
                )
            }
        }
        // Returns Unit rather than the Boolean from popBackStack, so callers never learn whether a
        // pop happened.
        14 -> {
            (target as NavHostController).popBackStack()
            Unit
        }
        else -> (target as List<*>).size
    }
}
