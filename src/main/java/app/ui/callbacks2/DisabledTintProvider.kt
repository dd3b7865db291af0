/*
 * Builds a value for a screen, or runs an action on it, depending on an integer kind. Each branch
 * casts the target to the screen type that branch expects, so pairing a kind with the wrong target
 * throws a ClassCastException. The value-building branches return a color list, a fragment, a
 * flag, a pager or an adapter. The action branches return Unit.
 */
package app.ui.callbacks2

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.zalvator.app.ui.base.BaseViewPager
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.order.shipment.ShipmentTimeLineFragment
import com.zalvator.app.ui.product.detail.viewholder.ExpandableConditionsViewHolder
import com.zalvator.app.ui.product.listing.ProductListingActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.style.util.extension.checkAndRequestPermissions
import app.callbacks.SellerActionLambda

/**
 * Shared no-argument provider; [kind] selects what is built or run for [target].
 */
class DisabledTintProvider(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The result is null when the fragment has no context, for example once it is detached.
        // Otherwise it is the grayscale color state list.
        0 -> (target as ConfirmVariantBottomSheetFragment).context?.let { AppCompatResources.getColorStateList(it, com.zalvator.di.R.color.grayscale_mid_100) }
        // The HomeFragment already registered under this tag is reused. A new one is created only
        // when the tag finds nothing or finds another fragment type.
        2 -> ((target as MainActivity).supportFragmentManager.findFragmentByTag("TAG_HOME") as? HomeFragment) ?: HomeFragment()
        3 -> {
            (target as ExpandableConditionsViewHolder).binding.layoutExpansionContent.expand(false)
            Unit
        }
        4 -> (target as ProductListingActivity).isRecentlyViewed
        7 -> {
            with(target as ChatWindowActivity) {
                // CALL_PHONE is requested with the layout id as the request code.
                // SellerActionLambda kind 3 runs on this activity only once the permission is
                // granted.
                checkAndRequestPermissions(arrayOf("android.permission.CALL_PHONE"), com.zalvator.app.R.layout.activity_chat_window, onPermissionGranted = { SellerActionLambda(this, 3).invoke() })
            }
            Unit
        }
        8 -> {
            @Suppress("UNCHECKED_CAST")
            (target as () -> Unit).invoke()
            Unit
        }
        11 -> {
            (target as ShipmentTimeLineFragment).run { BaseViewPager<Fragment>(this.childFragmentManager, this.lifecycle) }
        }
        else -> {
            // Every kind not matched above, such as 1 or 5, ends here and expects a ShopFragment.
            // The dimension is truncated to whole pixels, and show(false) is applied before the
            // adapter is returned.
            with(target as ShopFragment) { EmptySpaceAdapter(requireContext(), resources.getDimension(com.zalvator.di.R.dimen.space_2_5).toInt()).apply { show(false) } }
        }
    }
}
