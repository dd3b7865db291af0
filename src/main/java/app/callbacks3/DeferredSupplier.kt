/*
 * Follows the same tag-dispatched pattern. Each invoke casts the target to the type its tag
 * expects, then returns a newly built adapter, a value read from the target, or the result of an
 * action on it. Tags 0, 1, 3, 4, 6 and 7 have their own branches. Every other tag, such as 2 or 5,
 * runs the filter fetch on a FilterSideSheetDialogFragment.
 */
package app.callbacks3

import app.ui.callbacks3.ContextClickRef
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.filter.FilterSideSheetDialogFragment
import com.zalvator.app.ui.idea.adapter.FeedStyledTitleAdapter
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.product.listing.ProductListingActivity
import com.zalvator.app.ui.profile.adapter.NavigationMenuAdapter
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.ugc.common.viewholder.UGCContentResultCountViewHolder
import com.zalvator.di.R

class DeferredSupplier(
    val target: Any,
    val tag: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (tag) {
        0 -> {
            val activity = target as MainActivity
            NavigationMenuAdapter(onClick = activity::handleMyNavMenuClick)

        }

        1 -> (target as ProductListingActivity).finishWithKeyword()
        3 -> {
            val activity = target as IdeaPostDetailActivity
            FeedStyledTitleAdapter(
                subtitle = activity.getString(R.string.post_detail_product_in_the_image),
                onSeeMoreClicked = ContextClickRef(activity, 5)::invoke,
            )
        }

        // Any List works here; the result is its element count, which is 0 for an empty list.
        4 -> (target as List<*>).size
        6 -> {
            val fragment = target as ShopFragment
            EmptySpaceAdapter(
                fragment.requireContext(),
                fragment.resources.getDimension(R.dimen.dimen_32).toInt(),
            )

        }

        7 -> (target as UGCContentResultCountViewHolder).binding.root.context
        else -> (target as FilterSideSheetDialogFragment).viewModel.input.fetchFilter()
    }
}
