package app.callbacks3

import androidx.compose.ui.focus.FocusManager
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.braze.BrazeUser
import com.braze.managers.BrazeGeofenceManager
import com.braze.models.IBrazeLocation
import com.braze.ui.UserJavascriptInterfaceBase
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.home.trends.action.HighlightHashtagAction
import com.zalvator.app.ui.idea.board.IdeaBoardBottomSheetDialogFragment
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.app.ui.loyalty.landing.model.LoyaltyLandingState
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.search.SearchFragment
import com.zalvator.app.util.extensions.isVisibleView
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.di.R
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.model.model.search.TrendingSearchModel
import com.zalvator.style.util.extension.loadImage

// Shared callback whose behaviour is selected by [type]; [receiver] is the object the callback acts on.
class CallbackDispatcher(val receiver: Any?, val type: Int) : Function1<Any?, Any?> {
    /**
     * Every branch casts receiver and argument to the types that branch expects, so a dispatcher
     * built with a mismatched type and receiver fails with ClassCastException on first invoke.
     */
    override fun invoke(p1: Any?): Any? {
        val arg = p1
        val target = receiver
        when (type) {
            0 -> {
                val act = (target) as MainActivity
                // Switching the bottom navigation to home happens before the drawer and loading
                // view are dismissed, so the screen lands on home after sign-out.
                act.binding.bottomNavigation.selectedItemId = com.zalvator.app.R.id.homeFragment

                act.dismissLoadingView()
                if (act.binding.layoutDrawerlayout.isDrawerOpen(GravityCompat.END)) {
                    act.binding.layoutDrawerlayout.closeDrawer(GravityCompat.END)
                }
                // Credentials are cleared before the reload event is sent, so the reload sees the
                // signed-out state.
                act.clearUsersCredential()
                act.mainPageViewModel.input.sendShouldReloadAfterAuthenChangedEvent()
                return Unit
            }
            1 -> {
                val effect = arg as HighlightHashtagAction
                val frag = (target) as HomeTrendsLandingFragment
                when (effect) {
                    is HighlightHashtagAction.BookmarkPostClick -> {
                        // Bookmark clicks use the post entry point setter, while the other clicks
                        // below use the generic entry point setter.
                        AnalyticsEventHelper.setPostEventEntryPoint("Idea Hashtag Trending Post")
                        if (effect.isActive) {
                            frag.saveToIdeaBoard(effect.post, effect.callback)
                        } else {
                            frag.unSaveFromIdeaBoard(effect.post, effect.callback)
                        }
                    }
                    is HighlightHashtagAction.PostClick -> {
                        AnalyticsEventHelper.setEventEntryPoint("Idea Hashtag Trending Post")
                        frag.appRoutable.toPostDetail(
                            frag.requireActivity(),
                            effect.id,
                            postDetailResultLauncher = frag.resultPostLauncher
                        )
                    }
                    is HighlightHashtagAction.ViewAllClick -> {
                        AnalyticsEventHelper.setEventEntryPoint("Idea Hashtag Trending Post")
                        frag.appRoutable.toIdeaHashtagDetail(
                            frag.requireActivity(),
                            effect.hashtagId
                        )
                    }
                    is HighlightHashtagAction.PostImpression -> {
                        effect.posts.forEach { pair ->
                            frag.ideaViewModelLazy.value.input.eventPostViewed(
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
                val hashtagModel = arg as TrendingSearchModel
                AnalyticsEventHelper.setEventEntryPoint("Popular Hashtag")
                val frag = (target) as SearchFragment
                frag.appRoutable.toIdeaHashtagDetail(frag.requireActivity(), hashtagModel.id)
                return Unit
            }
            3 -> {
                // Unchecked cast; a list with other element types fails only when the adapter
                // reads an item.
                val list = arg as List<IdeaBoardModel>
                (target as IdeaBoardBottomSheetDialogFragment).ideaBoardAdapter.setItems(list)
                return Unit
            }
            4 -> {
                val ideaBoard = arg as IdeaBoardModel
                val bindView = ideaBoard.isOwnerIdea
                val ctx = (target) as IdeaBoardDetailActivity
                ctx.isOwnerIdea = bindView
                isVisibleView(bindView, ctx.binding.layoutToolbar.layoutToolbarMenu)
                ctx.binding.layoutLoading.isVisible = false
                ctx.skeletonScreen?.hide()
                ctx.binding.apply {
                    val url = ideaBoard.items?.firstOrNull()?.postContents?.firstOrNull()?.imageUrl
                    url.loadImage(imgIdea)
                    // The placeholder shows only when no image URL exists, meaning no items, no
                    // contents or a null first URL.
                    layoutPlaceholder.isVisible = url == null
                    tvIdeaTitle.setText(ideaBoard.name)
                    etNameIdea.setText(ideaBoard.name)
                    // The name field is shown but locked; editing is not enabled from this load
                    // path.
                    etNameIdea.isEnabled = false
                    tvSumItem.text = String.format(
                        ctx.resources.getString(R.string.profile_idea_board_count),
                        ideaBoard.items?.size
                    )
                }
                // The menu click captures this ideaBoard, so later board loads register a new
                // handler with their own values.
                ctx.setupToolbar(removeMenuTint = true, showMenu = true, onMenuClick = {
                    ideaBoard.run {
                        // The delete flag picks which confirm view, text and message are shown.
                        if (ownerDeleteIdeaBoard) {
                            ctx.showConfirmEvent(
                                ctx.ownerDeleteOtInstance,
                                ctx.binding.layoutConfirmDelete,
                                ctx.binding.tvEventDelete,
                                ctx.getString(R.string.idea_board_bottom_sheet_event_delete)
                            )
                        } else {
                            ctx.showConfirmEvent(
                                ctx.ownerNotDeleteOtInstance,
                                ctx.binding.layoutConfirmNotDelete,
                                ctx.binding.tvEventNotDelete,
                                ctx.getString(R.string.idea_board_bottom_sheet_event_not_delete)
                            )
                        }
                    }
                })
                return Unit
            }
            5 -> return BrazeGeofenceManager.h(target as BrazeGeofenceManager, arg as IBrazeLocation)
            6 -> {
                val rangeEnd = arg as Long?
                // Once the value reaches zero, log the pending similar-post impressions
                if (rangeEnd == 0L) {
                    val ctx = (target) as IdeaPostDetailActivity
                    if (ctx.isSimilarPostVisible) {
                        ctx.similarPostImpressions?.forEach { pair ->
                            ctx.postDetailViewModel.input.eventPostViewed(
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
                val fm = (target) as FocusManager
                // Passing true forces focus to clear even if the focused element would otherwise
                // keep it.
                fm.clearFocus(true)
                return Unit
            }
            8 -> return UserJavascriptInterfaceBase.r(target as String, arg as BrazeUser)
            else -> {
                val state = arg as LoyaltyLandingState?
                val ctx = (target) as LoyaltyLandingActivity
                // Removing while iterating relies on adapters returning a copy of the list, as
                // ConcatAdapter does.
                ctx.concatAdapter.adapters.forEach {
                    ctx.concatAdapter.removeAdapter(it)
                }
                when (state) {
                    LoyaltyLandingState.LOGIN -> {
                        listOf(
                            ctx.headerAdapterLazy.value,
                            ctx.tierAdapterLazy.value,
                            ctx.rewardAdapterLazy.value
                        ).forEach {
                            ctx.concatAdapter.addAdapter(it)
                        }
                        // Only the logged-in state allows scrolling; the other states use
                        // disableScrollLayout.
                        ctx.binding.rvRedeemable.layoutManager = LinearLayoutManager(ctx)
                    }
                    LoyaltyLandingState.ERROR -> {
                        ctx.concatAdapter.addAdapter(ctx.headerAdapterLazy.value)
                        ctx.concatAdapter.addAdapter(ctx.pointAdapterLazy.value)
                        ctx.binding.rvRedeemable.layoutManager = ctx.disableScrollLayout
                    }
                    LoyaltyLandingState.NON_MEMBER -> {
                        ctx.concatAdapter.addAdapter(ctx.headerAdapterLazy.value)
                        ctx.concatAdapter.addAdapter(ctx.landingStateLazy.value)
                        ctx.binding.rvRedeemable.layoutManager = ctx.disableScrollLayout
                    }
                    else -> {
                        ctx.concatAdapter.addAdapter(ctx.loadingLazy.value)
                        ctx.binding.rvRedeemable.layoutManager = ctx.disableScrollLayout
                    }
                }
                return Unit
            }
        }
    }
}
