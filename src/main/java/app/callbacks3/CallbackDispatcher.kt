/*
 * Routes one Function1 call to a behaviour chosen by type, casting receiver and arg to whatever
 * that branch expects. Type 0 resets the main screen, types 1 and 2 handle hashtag taps and
 * impressions, 3 and 4 fill idea board screens, 6 logs similar-post impressions and 7 clears
 * focus. Type 5 and any value above 7 fall to the empty else. Every path returns Unit. Analytics
 * entry points are written to the shared AnalyticsEventHelper before navigating or saving.
 */
package app.callbacks3

import androidx.compose.ui.focus.FocusManager
import androidx.core.view.GravityCompat
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.home.trends.action.HighlightHashtagAction
import com.zalvator.app.ui.idea.board.IdeaBoardBottomSheetDialogFragment
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.search.SearchFragment
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.model.model.search.TrendingSearchModel

// Shared callback whose behaviour is selected by [type]; [receiver] is the object the callback acts on.
class CallbackDispatcher(val receiver: Any?, val type: Int) : Function1<Any?, Any?> {
    /**
     * A wrong receiver or arg type for the chosen branch fails at its cast. Types 0 and 7 ignore
     * arg.
     */
    override fun invoke(arg: Any?): Any? {
        val target = receiver
        when (type) {
            // Switches to the home tab, hides loading, closes the end drawer, clears stored
            // credentials and only then sends the reload-after-auth event.
            0 -> {
                val activity = target as MainActivity
                activity.binding.bottomNavigation.selectedItemId = com.zalvator.app.R.id.homeFragment

                activity.dismissLoadingView()
                // The end drawer is closed only if it is currently open.
                if (activity.binding.layoutDrawerlayout.isDrawerOpen(GravityCompat.END)) {
                    activity.binding.layoutDrawerlayout.closeDrawer(GravityCompat.END)
                }
                activity.clearUsersCredential()
                activity.mainPageViewModel.input.sendShouldReloadAfterAuthenChangedEvent()
                return Unit
            }
            1 -> {
                // Any other action subtype reaches the empty else and does nothing.
                val effect = arg as HighlightHashtagAction
                val fragment = target as HomeTrendsLandingFragment
                when (effect) {
                    is HighlightHashtagAction.BookmarkPostClick -> {
                        // Bookmarking sets postEventEntryPoint, a different field from the
                        // eventEntryPoint that the click branches set.
                        AnalyticsEventHelper.postEventEntryPoint = "Idea Hashtag Trending Post"
                        // isActive chooses save or unsave, and the action's callback is passed on
                        // to either one.
                        if (effect.isActive) {
                            fragment.saveToIdeaBoard(effect.post, effect.callback)
                        } else {
                            fragment.unSaveFromIdeaBoard(effect.post, effect.callback)
                        }
                    }
                    is HighlightHashtagAction.PostClick -> {
                        AnalyticsEventHelper.eventEntryPoint = "Idea Hashtag Trending Post"
                        // Post detail is opened through the fragment's result launcher rather than
                        // a plain start.
                        fragment.appRoutable.toPostDetail(
                            fragment.requireActivity(),
                            effect.id,
                            launcher = fragment.resultPostLauncher
                        )
                    }
                    is HighlightHashtagAction.ViewAllClick -> {
                        AnalyticsEventHelper.eventEntryPoint = "Idea Hashtag Trending Post"
                        fragment.appRoutable.toIdeaHashtagDetail(
                            fragment.requireActivity(),
                            effect.hashtagId
                        )
                    }
                    is HighlightHashtagAction.PostImpression -> {
                        // Each pair logs one view event, with first and second passed in order
                        // under the fixed trending label. An empty list logs nothing.
                        effect.posts.forEach { pair ->
                            fragment.ideaViewModel.input.eventPostViewed(
                                pair.first,
                                pair.second,
                                "Idea Hashtag Trending Post"
                            )
                        }
                    }
                    else -> {}
                }
                return Unit
            }
            2 -> {
                // Opens the hashtag detail screen for the tapped trending item's id.
                val hashtagModel = arg as TrendingSearchModel
                AnalyticsEventHelper.eventEntryPoint = "Popular Hashtag"
                val fragment = target as SearchFragment
                fragment.appRoutable.toIdeaHashtagDetail(fragment.requireActivity(), hashtagModel.id)
                return Unit
            }
            3 -> {
                // The whole adapter content is replaced by the given list, not appended to it.
                val list = arg as List<IdeaBoardModel>
                (target as IdeaBoardBottomSheetDialogFragment).ideaBoardAdapter.setItems(list)
                return Unit
            }
            4 -> {
                // The idea board detail screen's own load handler (its toolbar menu replaced the
                // older delete-confirm views this branch set up).
                (target as IdeaBoardDetailActivity).onIdeaBoardLoaded(arg as IdeaBoardModel)
                return Unit
            }
            6 -> {
                // A null or non-zero value does nothing. For example, 5 is skipped and 0 logs
                // impressions.
                val rangeEnd = arg as Long?
                // Once the value reaches zero, log the pending similar-post impressions
                if (rangeEnd == 0L) {
                    val activity = target as IdeaPostDetailActivity
                    // Logs only while the similar section is visible. A null similarProducts logs
                    // nothing.
                    if (activity.similarSectionVisible) {
                        activity.similarProducts?.forEach { pair ->
                            activity.postDetailViewModel.input.eventPostViewed(
                                pair.first,
                                pair.second,
                                "Post Detail Page"
                            )
                        }
                    }
                }
                return Unit
            }
            7 -> {
                // Passing true forces the focus to be cleared even if the focused element would
                // keep it.
                val fm = (target) as FocusManager
                fm.clearFocus(true)
                return Unit
            }
            else -> {
                // Type 8 swapped the loyalty landing sections by state; LoyaltyLandingActivity now
                // shows them through its own rewardLandingState observer, so nothing is left here.
                return Unit
            }
        }
    }
}
