/*
 * Holds a target and a kind number. When invoked it casts target by kind and builds an adapter
 * (kinds 1 and 3), passes target to one call (kinds 0, 4 and 5), or runs a side effect and returns
 * Unit (kinds 2, 6 and the else branch). Any kind outside 0 to 6 sets a MutableState<Boolean> to
 * true rather than toggling it.
 */
package app.braze.thunks

import androidx.compose.runtime.MutableState
import androidx.recyclerview.widget.ConcatAdapter
import com.braze.BrazeUser
import com.zalvator.app.compose.order.OrderDetailActions
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.emptystate.EmptyStateActivity
import com.zalvator.app.ui.media.image.preview.PreviewImageCarouselActivity
import com.zalvator.app.ui.profile.hashtag.ProfileFollowingHashtagActivity
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.search.detail.adapter.SearchExactAdapter
import com.zalvator.di.R
import com.zalvator.model.model.search.SearchFromType
import app.ui.handlers2.UiEventFunction

// Runs one of several small actions on the captured target, picked by kind.
class SearchOrderAction(val target: Any?, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> BrazeUser.n(target as String)
        // The UiEventFunction built first is passed to the adapter as its callback.
        1 -> UiEventFunction(target as SearchDetailActivity, 0).let {
            SearchExactAdapter(
                hint = (target as SearchDetailActivity).getString(
                    when ((target as SearchDetailActivity).getSearchFromType()) {
                        SearchFromType.SELLER_PAGE -> R.string.search_hint_search_seller_store
                        SearchFromType.IDEA_TAB -> R.string.search_idea_hint
                        else -> R.string.search_exact_title
                    }
                ),
                callback = it
            )
        }

        2 -> {
            (target as PreviewImageCarouselActivity).viewModel.input.setDismissDialog()
            Unit
        }
        // Rows appear in argument order: title, then a space_2-high spacer with the background
        // color, then the followed items.
        3 -> ConcatAdapter((target as ProfileFollowingHashtagActivity).titleAdapter, EmptySpaceAdapter((target as ProfileFollowingHashtagActivity), (target as ProfileFollowingHashtagActivity).resources.getDimension(R.dimen.space_2).toInt(), R.color.background), (target as ProfileFollowingHashtagActivity).followingAdapter)
        4 -> (target as EmptyStateActivity).finish()
        5 -> com.braze.triggers.managers.f.c(target as com.braze.triggers.actions.a_2)
        6 -> {
            (target as ((OrderDetailActions) -> Any?)).invoke(OrderDetailActions.BackClick)
            Unit
        }
        else -> {
            (target as MutableState<Boolean>).value = true
            Unit
        }
    }
}
