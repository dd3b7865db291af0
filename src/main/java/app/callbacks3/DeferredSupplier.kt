package app.callbacks3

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
import java.util.Date

/**
 * Tag-dispatched like DeferredProvider; target must match the cast of its tag's branch, and
 * unmatched tags reach the final branch.
 */
class DeferredSupplier(
    val target: Any,
    val tag: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (tag) {
        0 -> {
            val activity = target as MainActivity
            NavigationMenuAdapter(onMenuClickAction = activity::handleMyNavMenuClick)

        }

        // Yields finishWithKeyword's return value.
        1 -> (target as ProductListingActivity).finishWithKeyword()
        2 -> com.braze.events.d.b(target as Class<*>)
        3 -> {
            val activity = target as IdeaPostDetailActivity
            FeedStyledTitleAdapter(
                subtitle = activity.getString(R.string.post_detail_product_in_the_image),
                onSeeMoreClicked = ContextClickRef(activity, 5),
            )
        }

        // Returns the size as an Int; any List type passes this cast.
        4 -> (target as List<*>).size
        5 -> com.braze.support.d.c(target as Date)
        6 -> {
            val fragment = target as ShopFragment
            EmptySpaceAdapter(
                fragment.requireContext(),
                fragment.resources.getDimension(R.dimen.dimen_32).toInt(),
            )

        }

        // Returns the Context of the holder's root view.
        7 -> (target as UGCContentResultCountViewHolder).binding.root.context
        else -> (target as FilterSideSheetDialogFragment).viewModel.input.fetchFilter()
    }
}
