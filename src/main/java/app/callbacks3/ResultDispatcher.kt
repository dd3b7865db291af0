/*
 * Holds a second set of tagged callbacks in one class: kind picks the branch, and target supplies
 * its receiver or default value. Each branch casts the argument and target to its own types, so a
 * mismatched pairing throws ClassCastException, and every path returns Unit.
 */
package app.callbacks3

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity
import com.zalvator.app.ui.loyalty.landing.adapter.click.LoyaltyProfileClick
import com.zalvator.app.ui.loyalty.landing.viewholder.LoyaltyProfileViewHolder
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.detail.SearchDetailModel

/**
 * Tagged Function1 whose branch is selected by [kind]:
 *
 * Kind catalogue:
 *   0 -> Unit: MainActivity refreshes the cart count
 *   1 -> SearchDetailModel?: SearchDetailActivity fills its adapters
 *   2 -> Boolean: IdeaHashtagDetailActivity loading state and hashtag info fetch
 *   3 -> Int: ShopFragment stores the new value
 *   4 -> NavArgumentBuilder for a nullable BooleanArray argument
 *   else -> ConstraintLayout click in LoyaltyProfileViewHolder (point history)
 */
class ResultDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 4 are explicit; any other kind is treated as the point-history click.
        when (kind) {
            0 -> { val result = p1 as Unit
                (target as MainActivity).myCartViewModel.input.updateCartsCount() }
            1 -> { val model = p1 as SearchDetailModel?
                val activity = target as SearchDetailActivity
                // A null model, or a null list inside it, becomes an empty ArrayList, so each
                // adapter is always reset rather than keeping its earlier items.
                activity.categoryProductAdapter.setItem(model?.categoryProduct ?: ArrayList())
                activity.hashtagAdapter.setItems(model?.hashtag ?: ArrayList())
                activity.sellerAdapter.setItem(model?.seller ?: ArrayList())
                // Each spacer shows only when its section has at least one item, and a null model
                // hides all three. For example, an empty seller list with two hashtags hides the
                // seller spacer and shows the hashtag one.
                activity.categoryProductSpaceAdapter.show(!model?.categoryProduct.isNullOrEmpty())
                activity.sellerSpaceAdapter.show(!model?.seller.isNullOrEmpty())
                activity.hashtagSpaceAdapter.show(!model?.hashtag.isNullOrEmpty()) }
            2 -> { val loading = p1 as Boolean
                val activity = target as IdeaHashtagDetailActivity
                // The loading flag is stored first. Hashtag info is then fetched on every call,
                // whether the flag is true or false, with hashtagId passed through toDefaultValue.
                activity.hashtagInfoAdapter.isLoading = loading
                activity.detailViewModel.input.fetchHashtagInfo(activity.hashtagId.toDefaultValue()) }
            3 -> { val offset = p1 as Int
                val fragment = target as ShopFragment
                // updateHeaderState runs before lastScrollOffset is overwritten, so anything it
                // reads from that field is still the previous offset.
                fragment.updateHeaderState()
                fragment.lastScrollOffset = offset }
            4 -> { val builder = p1 as NavArgumentBuilder
                // This is the Boolean-array counterpart of the string-array builder: the argument
                // is nullable and gets a default only when target is a non-null BooleanArray.
                builder.type = NavType.BoolArrayType
                builder.nullable = true
                val defaultValue = target as BooleanArray?
                if (defaultValue != null) {
                    builder.defaultValue = defaultValue
                } }
            else -> { val layout = p1 as ConstraintLayout
                (target as LoyaltyProfileViewHolder).onClick.invoke(LoyaltyProfileClick.PointHistoryClick) }
        }
        return Unit
    }
}
