/*
 * Runs one of five unrelated UI actions chosen by actionType, casting receiver, payload and the
 * invoked value to the types that branch expects; a mismatch throws ClassCastException. Type 0
 * restyles a selected home tab and, after the first selection, also updates the search bar,
 * refreshes and logs the chosen page, and sets the idea FAB. Type 1 flips a post's saved state,
 * adjusts its count and swaps the bookmark icon. Type 2 hands a review request with new tags to a
 * callback. Type 3 sends a quotation login link to the holder, and any other type maps feed post
 * actions before passing them on.
 */
package app.ui.callbacks

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.zalvator.app.databinding.ItemHighlightIdeaHashtagPostBinding
import com.zalvator.app.ui.chat.window.viewholder.OtherWidgetMessageViewHolder
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.model.LandingAction
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewholder.FeedListViewHolder
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.util.extensions.textAppearance
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.message.WidgetMessageModel
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.style.util.extension.checkIfFragmentAttached
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.getDrawableResource
import java.net.URLEncoder

/**
 * The constructor fixes which branch runs and what receiver and payload must hold; only the invoke
 * argument changes per call.
 */
class BookmarkToggleCallback(
    private val actionType: Int,
    private val receiver: Any?,
    private val payload: Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (actionType) {
            0 -> {
                val context = value as Context
                // A nullable cast, so a null receiver skips the whole tab branch without error.
                val tab = receiver as TabLayout.Tab?
                if (tab != null) {
                    val fragment = payload as HomeFragment
                    // getOrNull means a tab position past the end of navigationTabs leaves label
                    // and icon untouched instead of throwing.
                    val nav = fragment.navigationTabs.getOrNull(tab.position)
                    nav?.let {
                        // android.R.id.text1 is the TextView that TabLayout uses for a tab's
                        // label.
                        val tabLabel = tab.view.findViewById<TextView?>(android.R.id.text1)
                        tabLabel?.setTextColor(
                            context.getColorResource(
                                R.color.semantic_gray_neutral_fg_high
                            )
                        )
                        tabLabel!!.textAppearance(R.style.TextAppearance_ZalvaTor_Label3)
                        // Uses the item's icon, while HomeTabViewInitializer sets iconInactive at
                        // setup.
                        tab.icon = context.getDrawableResource(it.icon)
                    }
                    // Null when the fragment has no view yet; every FAB write below goes through
                    // ?. for that reason.
                    val fabIdeaPost = fragment.view?.findViewById<View>(
                        com.zalvator.app.R.id.fab_idea_post
                    )

                    // The first selection only marks the tabs as ready; later ones refresh and log.
                    if (fragment.hasSelectedTab) {
                        val fragmentSelect = fragment.tabFragments.getOrNull(tab.position)
                        // Collapses only when the trends page is chosen and its placement flag is
                        // exactly true; a null flag counts as false through == true.
                        if (fragmentSelect is HomeTrendsLandingFragment &&
                            fragment.mTrendsLandingViewModel.value.isSearchMiddlePlacement().value == true
                        ) {
                            fragment.binding.layoutToolbar.collapseSearchBar()
                        } else {
                            fragment.binding.layoutToolbar.expandSearchBar()
                        }
                        // A page of any other type, or a position with no page, gets only the
                        // search bar update above.
                        when (fragmentSelect) {
                            is ForYouFragment -> {
                                fragment.homeViewModel.input.eventForYouTabOpened()
                                fragment.homeViewModel.input.eventExperimentViewed()
                                fragment.mForYouViewModelV1.value.input.refreshData()
                                fabIdeaPost?.visibility = View.GONE
                                fragment.onTopTabChanged()
                            }

                            is ForYouFragmentV2 -> {
                                fragment.homeViewModel.input.eventForYouTabOpened()
                                fragment.homeViewModel.input.eventExperimentViewed()
                                fragment.mForYouViewModelV2.value.input.refreshData()
                                fabIdeaPost?.visibility = View.GONE
                                fragment.onTopTabChanged()
                            }

                            is ShopFragment -> {
                                fragment.homeViewModel.input
                                    .eventShopTabOpened(LandingAction.CLICK)
                                fragment.mShopViewModel.value.input.refreshData()
                                fabIdeaPost?.visibility = View.GONE
                                fragment.onTopTabChanged()
                            }

                            is ServiceInstallerFragment -> {
                                fabIdeaPost?.visibility = View.GONE
                                fragment.onTopTabChanged()
                            }

                            is HomeTrendsLandingFragment -> {
                                // Logs the idea tab opening with the "Idea Icon" source and the
                                // main page's deeplink UTM data.
                                fragment.homeViewModel.input.eventIdeaTabOpened(
                                    "Idea Icon",
                                    fragment.mMainPageViewModel.value
                                        .deeplinkUTMData
                                )
                                // The trends tab passes FAB visibility to its own fragment instead
                                // of hiding it here; a page that the pager has not made yet sets it
                                // from its own observers once made.
                                fragmentSelect.checkIfFragmentAttached {
                                    fragmentSelect.handleFabIdeaPostViewState(true)
                                }
                                fragment.onTopTabChanged()
                            }
                        }
                    }
                    // Set after the check, so the first call sees false and skips the refresh, and
                    // every later call takes it.
                    fragment.hasSelectedTab = true
                }
            }

            1 -> {
                val isSelected = value as Boolean
                val post = receiver as IdeaPostModel
                val binding = payload as ItemHighlightIdeaHashtagPostBinding
                // The model is changed in place, so any holder bound to this same object sees the
                // new state.
                post.isSavedInMyIdea = isSelected
                if (isSelected) {
                    // A null count counts as 0, so selecting gives 1; a count of 3 becomes 4.
                    post.savedToIdeaCount = (post.savedToIdeaCount ?: 0) + 1
                } else if (post.savedToIdeaCount.toDefaultValue() > 0) {
                    // Guarded so deselecting a count of 0 leaves it at 0; a count of 4 becomes 3.
                    post.savedToIdeaCount = (post.savedToIdeaCount ?: 0) - 1
                }
                binding.ivBookmark.setImageResource(
                    if (isSelected) R.drawable.ic_bookmark_active else R.drawable.ic_bookmark
                )
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val selectedItems = value as List<String>
                val request = payload as PostReviewRequest

                // copy replaces only suggestionCommentTag; the request held as payload is left as
                // it was.
                val updated = request.copy(
                    suggestionCommentTag = selectedItems
                )

                @Suppress("UNCHECKED_CAST")
                (receiver as ((PostReviewRequest) -> Unit)).invoke(updated)
            }

            3 -> {
                val holder = receiver as OtherWidgetMessageViewHolder
                val widget = payload as WidgetMessageModel
                // With no onClickQuotation handler nothing happens. The quotation path, holding
                // the widget's object id, a view flag and the platform, is URL-encoded as UTF-8
                // and appended as the redirectUrl value, so its own ?, & and = do not split the
                // outer query.
                holder.onClickQuotation?.invoke(
                    "https://marketplace.example/shared-auth-backend/v1/login/web/installer-buyer?redirectUrl=" +
                        "https://marketplace.example/" +
                        URLEncoder.encode(
                            "service-installation/quotation/?quotationId=${widget.data?.data?.objectId.toDefaultValue()}&VIEW_QUOTATION=1&platform=android",
                            "utf-8"
                        )
                )
            }

            else -> {
                // Reached for any actionType other than 0 to 3, negatives included.
                val action = value as IdeaPostAction
                val holder = receiver as FeedListViewHolder
                val post = payload as IdeaPostModel
                // An image click becomes a post click carrying the post id and the holder's
                // adapter position; a tag click is rebuilt with the post's id ahead of the
                // action's own fields; any other action passes through unchanged.
                holder.onClick.invoke(
                    when (action) {
                        is IdeaPostAction.ImageClick ->
                            IdeaPostAction.PostClick(
                                post.id.toDefaultValue(),
                                holder.bindingAdapterPosition
                            )
                        is IdeaPostAction.TagClick ->
                            IdeaPostAction.TagClick(
                                post.id,
                                action.model,
                                action.currentImageIndex,
                                action.noOfTagInImage,
                                action.priceRangeCallback
                            )
                        else -> action
                    }
                )
            }
        }
        // Every branch falls through to here, so callers always get Unit.
        return Unit
    }
}
