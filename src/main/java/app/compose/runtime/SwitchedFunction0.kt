/*
 * Packs ten unrelated zero-argument callbacks into one class. The constructor stores a target
 * object and a branch number, and invoke casts the target to whatever type that branch expects
 * before running its code. Some branches build and return an adapter wired to a fragment or
 * activity. Others run a nested call or start navigation and return Unit. A target of the wrong
 * type fails with ClassCastException only when invoke runs, not when the object is built.
 */
package app.compose.runtime

import androidx.recyclerview.widget.ConcatAdapter
import callbacks.ProductGalleryCallback
import callbacks.ProductGalleryListener
import com.zalvator.app.ui.address.AddressComposeActivity
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.order.detail.adapter.OrderDetailAdapter
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.detail.adapter.ProductGalleryAdapter
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.profile.adapter.ProfileRecentViewAdapter
import com.zalvator.app.ui.profile.recent.ProfileRecentViewActivity
import com.zalvator.app.ui.search.image.bottomsheet.SearchByImageBottomSheetFragment
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.di.R
import handlers.ActivityClickHandler
import listeners.OrderDetailListener

/** Holds several small callbacks; [branch] selects the one that runs on [target]. */
class SwitchedFunction0(val target: Any, val branch: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (branch) {
            // Runs the target as a plain callback, discards its result and returns Unit instead.
            0 -> {
                (target as () -> Any?)()
                Unit
            }
            1 -> {
                // With isolated view types turned off, the child adapters share one pool of view
                // type ids, so holders of a matching type can be reused across them. The four
                // adapters are joined in the listed order, with the filter adapter first.
                val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
                val fragment = target as ProductListingFragment
                ConcatAdapter(
                    config,
                    fragment.categoryProductTypeFilterAdapter,
                    fragment.horizontalWrapperAdapter,
                    fragment.firstSpaceAdapter,
                    fragment.secondSpaceAdapter
                )
            }
            2 -> com.braze.managers.f.a(target as com.braze.managers.d)
            3 -> {
                val fragment = target as SearchByImageBottomSheetFragment
                // The space_1 dimension is a float in pixels, and toInt truncates it, so for
                // example 12.75 becomes 12.
                HorizontalWrapperAdapter(
                    fragment.similarProductSortingAdapter,
                    fragment.resources.getDimension(R.dimen.space_1).toInt()
                )
            }
            4 -> {
                val fragment = target as MyOrderDetailFragment
                OrderDetailAdapter(OrderDetailListener(fragment, 4))
            }
            5 -> com.braze.requests.util.b_2.a(target as com.braze.requests.util.b_2)
            6 -> {
                val fragment = target as ServiceInstallerFragment
                val context = fragment.requireContext()
                val colorResource = context.getColorResource(R.color.grayscale_dark_300)
                // getDimensionPixelOffset truncates to an int, whereas getDimensionPixelSize
                // rounds.
                val dimensionPixelOffset = fragment.resources.getDimensionPixelOffset(R.dimen.space_1_5)
                val adapter = TitleAdapter(
                    textAppearance = R.style.TextAppearance_ZalvaTor_Heading4,
                    textColor = colorResource,
                    paddingHorizontal = dimensionPixelOffset,
                    titleRes = R.string.service_service_for_home_title
                )
                adapter.setShow(true)
                adapter
            }
            7 -> {
                val activity = target as ProfileRecentViewActivity
                ProfileRecentViewAdapter(ActivityClickHandler(activity, 5))
            }
            8 -> {
                val activity = target as AddressComposeActivity
                // The login-initiated event is sent to the view model before routing to auth. The
                // routing call is given the activity itself and its authLauncher.
                activity.viewModel.input.eventLoginInitiate()
                activity.routable.toAuth(activity, true, activity.authLauncher)
                Unit
            }
            else -> {
                // Any branch number not matched above, including negative numbers, lands here and
                // treats the target as a ProductDetailActivity.
                val activity = target as ProductDetailActivity
                val adapter = ProductGalleryAdapter(
                    ProductGalleryCallback(activity, 7),
                    ProductGalleryListener(activity, 2)
                )
                // The gallery items are set right after construction, so the returned adapter
                // already holds the activity's current galleryItem.
                adapter.setItem(activity.galleryItem)
                adapter
            }
        }
    }
}
