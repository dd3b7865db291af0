/*
 * Provides values or runs actions with no argument, picked by caseIndex, with target cast to what
 * each case needs. The actions toggle a Boolean state, finish an activity or open a chat window on
 * a tracking screen. The values are a host activity for a pager child fragment and a concatenated
 * adapter for a wishlist screen. Cases 2 and 5 return whatever their helper calls give.
 */
package app.compose.previews

import androidx.compose.runtime.MutableState
import androidx.recyclerview.widget.ConcatAdapter
import com.braze.models.cards.Card
import com.braze.models.response.m_2
import com.braze.ui.contentcards.BrazeContentCardUtils
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.base.BaseViewPagerChildFragment
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.EmptyStateAdapter
import com.zalvator.app.ui.order.shipment.tracking.TrackingFragment
import com.zalvator.app.ui.profile.adapter.ProfileIdeaBoardAdapter
import com.zalvator.app.ui.profile.adapter.ProfileWishlistHeaderAdapter
import com.zalvator.app.ui.profile.adapter.WishlistAdapter
import com.zalvator.app.ui.profile.wishlist.WishlistFragment
import org.json.JSONObject
import kotlin.Function0

// No-argument callback whose behaviour is chosen by caseIndex.
class ProviderFunction0(
    val target: Any?,
    val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val mutableState = target as MutableState<Boolean>
                mutableState.value = !mutableState.value
                return Unit
            }
            1 -> {
                (target as BaseComposeActivity).finish()
                return Unit
            }
            2 -> return m_2.k(target as JSONObject)
            3 -> {
                val baseViewPagerChildFragment = target as BaseViewPagerChildFragment
                val fragmentActivity = baseViewPagerChildFragment.getActivity()
                // getActivity is null when the fragment is detached, and requireActivity then
                // throws IllegalStateException, so this case never returns null.
                return fragmentActivity ?: baseViewPagerChildFragment.requireActivity()
            }
            4 -> {
                val companion = TrackingFragment.Companion
                (target as TrackingFragment).openChatWindow()
                return Unit
            }
            5 -> return BrazeContentCardUtils.b(target as Card)
            else -> {
                val companion = WishlistFragment.Companion
                val wishlistFragment = target as WishlistFragment
                // Adapter order sets the list order: empty space, wishlist header, idea boards,
                // wishlist items, then empty state. Each call builds a new ConcatAdapter from the
                // adapters the fragment already holds.
                return ConcatAdapter(
                    (wishlistFragment.emptySpaceAdapter.value as EmptySpaceAdapter),
                    (wishlistFragment.headerAdapter.value as ProfileWishlistHeaderAdapter),
                    (wishlistFragment.ideaBoardAdapter.value as ProfileIdeaBoardAdapter),
                    (wishlistFragment.wishlistAdapter.value as WishlistAdapter),
                    (wishlistFragment.emptyStateAdapter.value as EmptyStateAdapter),
                )
            }
        }
    }
}
