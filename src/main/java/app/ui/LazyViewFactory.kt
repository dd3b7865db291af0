/*
 * Supplies lazily created values for several screens; kind picks both the target's type and the
 * value. The possible values are a list layout manager, finishing an activity (which gives Unit),
 * two profile tab titles, an adapter owned by the target, or a hidden spacer adapter. Kinds
 * without their own branch, such as 2 and 5, fall to the product detail branch.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.edit.ProfileEditActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.di.R

class LazyViewFactory(
    private val target: Any,
    private val kind: Int,
) : () -> Any {
    override fun invoke() = when (kind) {
        0 -> LinearLayoutManager((target as ChatEntryPointFragment).requireContext())
        1 -> (target as BaseComposeActivity).finish()
        3 -> listOf(
            (target as ProfileFragment).getString(R.string.profile_tab_title_idea),
            target.getString(R.string.profile_tab_title_wishlist),
        )
        // The profile edit screen builds its sections' ConcatAdapter itself.
        4 -> (target as ProfileEditActivity).concatAdapter
        6 -> EmptySpaceAdapter(
            (target as ShopFragment).requireContext(),
            target.resources.getDimension(R.dimen.space_2).toInt(),
        ).apply {
            // The spacer is sized from the space_2 dimension truncated to whole pixels, and it
            // starts hidden.
            show(false)
        }
        // The product detail page builds its variant adapter itself.
        else -> (target as ProductDetailFragment).variantAdapter.value
    }
}
