/*
 * Routes one-argument callbacks from many screens through a single function object. Each instance
 * pairs a target with an integer event type, and invoke casts both the argument and the target to
 * the types that event type expects before acting on the target. The handlers cover banner clicks,
 * camera or photo launch, hashtag and trending-search navigation, idea board and idea post screen
 * updates, a chat channel delete dialog, navigation pop-up options, feed captions, a Braze user
 * call, reward lists, sort options and focus changes. A target or argument of the wrong type
 * throws ClassCastException.
 */
package app.ui.callbacks3

import CouponCallbacks.CameraLaunchAction
import CouponCallbacks.PhotoPickerResultAction
import android.view.View
import androidx.compose.ui.focus.FocusState
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import chatdialog.DeleteChannelListener
import collections.ListFactory
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment
import com.zalvator.app.ui.common.dialog.CustomBottomSheetDialog
import com.zalvator.app.ui.filter.FilterActivity
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.foryou.click.AnnouncementBannerClick
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.board.IdeaBoardBottomSheetDialogFragment
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity
import com.zalvator.app.ui.idea.board.detail.IdeaBoardTransitionListener
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.idea.viewholder.FeedListViewHolder
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.search.SearchFragment
import com.zalvator.app.util.extensions.delayOnLifecycle
import com.zalvator.app.util.extensions.isVisibleView
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.chat.channel.BaseChatChannelModel
import com.zalvator.model.model.common.CustomBottomSheetDialogModel
import com.zalvator.model.model.idea.board.IdeaDetailModel
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.toProductSortType
import com.zalvator.model.model.search.TrendingSearchModel
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.di.R
import formatting.StringFormatter
import ideaboard.IdeaNameFocusListener
import navoptions.NavPopUpConfig

/**
 * Single-argument callback shared by several screens; [eventType] selects which handler
 * runs and [target] is the object that handler works on.
 */
class UiEventHandler2(val target: Any, val eventType: Int) : (Any?) -> Any? {
    /**
     * The suppression covers the generic casts to List<Nothing>? in event 11 and to a function
     * type in the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 and target for itself. Any event type not listed, including
        // negatives and values above 12, falls to the else branch.
        when (eventType) {
            // NotInterested and Dismiss both mark the banner with that code as seen. Confirm only
            // opens date-of-birth editing and does not mark the banner as seen.
            0 -> {
                val click = p1 as AnnouncementBannerClick
                val fragment = target as ForYouFragmentV2
                when (click) {
                    is AnnouncementBannerClick.NotInterested ->
                        fragment.forYouViewModelV2.input.updateAnnouncementBannerSeen(click.code)
                    is AnnouncementBannerClick.Dismiss ->
                        fragment.forYouViewModelV2.input.updateAnnouncementBannerSeen(click.code)
                    is AnnouncementBannerClick.Confirm ->
                        fragment.appRoutable.toProfileEditDob(fragment.requireActivity())
                }
            }
            // p1 is ignored here, and the target must be MainActivity. Both the camera action and
            // the result action are built with 2.
            1 -> {
                val activity = target as MainActivity
                activity.photoPickerDelegate.launchCameraOrPhotosModalActionSheet(
                    CameraLaunchAction(2),
                    PhotoPickerResultAction(activity, 2)
                )
            }
            // Only HashtagClick is handled, and every other IdeaPostAction is ignored. The
            // analytics entry point is set before routing runs.
            2 -> {
                val action = p1 as IdeaPostAction
                if (action is IdeaPostAction.HashtagClick) {
                    AnalyticsEventHelper.eventEntryPoint = "Idea Popular Hashtag"
                    val fragment = target as HomeTrendsLandingFragment
                    fragment.appRoutable.toIdeaHashtagDetail(fragment.requireActivity(), action.id)
                }
            }
            // If categories are still null, the click does nothing, and the analytics entry point
            // is not set either. Matching is exact name equality, and the first match wins. For
            // example, the text "Shoes" opens the listing of a category named "Shoes" by its id,
            // while "shoes" would not match and becomes a keyword search.
            3 -> {
                val stringEntry = p1 as TrendingSearchModel
                val fragment = target as SearchFragment
                val categories = fragment.trendingSearchViewModel.categories.value
                if (categories != null) {
                    val matchedCategory = categories.firstOrNull { category -> category.name == stringEntry.text }
                    AnalyticsEventHelper.searchEventEntryPoint = "Trending Search"
                    if (matchedCategory != null) {
                        fragment.appRoutable.toProductListing(
                            fragment.requireActivity(),
                            matchedCategory.id,
                            matchedCategory.name,
                            analyticsEventModel = AnalyticsEventModel("PL")
                        )
                    } else {
                        // No category with that name: search by the trending text instead
                        fragment.appRoutable.toProductListing(
                            fragment.requireActivity(),
                            keyword = stringEntry.text,
                            analyticsEventModel = AnalyticsEventModel("PL")
                        )
                    }
                }
            }
            // The add-board callback runs before the sheet is dismissed.
            4 -> {
                val fragment = target as IdeaBoardBottomSheetDialogFragment
                fragment.toAddIdeaBoard.invoke()
                fragment.dismiss()
            }
            // The list is copied into a new ArrayList before submission, so the adapter gets its
            // own list instance. When the model's list is null, only isEdit is updated, and
            // enabling, motion states and listeners are all skipped.
            5 -> {
                val model = p1 as IdeaDetailModel
                val activity = target as IdeaBoardDetailActivity
                model.list?.let { list -> activity.detailAdapter.submitList(ArrayList(list)) }
                val binding = activity.binding
                activity.isEdit = model.isEdit
                val ideas = model.list
                if (ideas != null) {
                    activity.hasSelectedIdea = ideas.any { idea -> idea.isSelected }
                    binding.etNameIdea.isEnabled = activity.isEdit
                    if (activity.isEdit) {
                        // The title edit transition starts only when the layout sits at
                        // idea_title, so repeated edit-mode updates do not replay it.
                        if (binding.layoutMotionEdittext.currentState == com.zalvator.app.R.id.idea_title) {
                            binding.layoutMotionEdittext.setTransition(
                                com.zalvator.app.R.id.idea_title,
                                com.zalvator.app.R.id.idea_title_edit_hide_button
                            )
                            binding.layoutMotionEdittext.transitionToEnd()
                        }
                    } else {
                        // Outside edit mode, the binding is handed to a block that runs 100 ms
                        // later through the lifecycle-aware delay.
                        binding.layoutMotionEdittext.delayOnLifecycle(100L, block = UiBindingFunction(binding, 7))
                    }
                    // The toolbar menu is visible only to the owner, and only while not editing.
                    isVisibleView(!activity.isEdit && activity.isOwner, binding.layoutToolbar.layoutToolbarMenu)
                    // Bottom buttons show when any idea is selected and hide otherwise. Each
                    // transition starts only from its opposite end state, so a layout already at
                    // the target state, or between states, is left untouched.
                    if (activity.hasSelectedIdea) {
                        if (binding.layoutMotionSectionButton.currentState == com.zalvator.app.R.id.idea_bottom_button_hide) {
                            binding.layoutMotionSectionButton.setTransition(
                                com.zalvator.app.R.id.idea_bottom_button_hide,
                                com.zalvator.app.R.id.idea_bottom_button_show
                            )
                            binding.layoutMotionSectionButton.transitionToEnd()
                        }
                    } else if (binding.layoutMotionSectionButton.currentState == com.zalvator.app.R.id.idea_bottom_button_show) {
                        binding.layoutMotionSectionButton.setTransition(
                            com.zalvator.app.R.id.idea_bottom_button_show,
                            com.zalvator.app.R.id.idea_bottom_button_hide
                        )
                        binding.layoutMotionSectionButton.transitionToEnd()
                    }
                    // Both listeners are reattached on every model update that has a list.
                    binding.etNameIdea.setOnFocusChangeListener(IdeaNameFocusListener(binding))
                    binding.layoutMotionIdeaDetail.setTransitionListener(IdeaBoardTransitionListener(activity))
                }
            }
            // If the chat user is not loaded, currentUserId is null and members with a null userId
            // are dropped. The first remaining member is taken as the other party, supplying the
            // profile image and the name in the delete message. With no other member, the channel
            // name is used instead.
            6 -> {
                val baseChatChannelModel = p1 as BaseChatChannelModel
                val fragment = target as ChatEntryPointFragment
                val currentUserId = fragment.chatViewModel.chatUser.value?.userId
                val filteredMembers = baseChatChannelModel.members?.filter { member -> member.userId != currentUserId }
                val profileUrl = filteredMembers?.getOrNull(0)?.profileUrl
                val addDeleteChannelText = fragment.getString(R.string.chat_entry_point_delete_channel)
                val chatChannelDeleteMessage = StringFormatter.formatArgs(
                    arrayOf<Any?>(filteredMembers?.getOrNull(0)?.name ?: baseChatChannelModel.name),
                    1,
                    addDeleteChannelText,
                    "format(...)"
                )
                // The single dialog model carries the channel url, the other member's profile
                // image, the delete and cancel labels, and the formatted message.
                val customBottomSheetDialog = CustomBottomSheetDialog.Companion.newInstance(
                    ListFactory.listOf(
                        CustomBottomSheetDialogModel(
                            baseChatChannelModel.url, "", profileUrl, iconId = 0,
                            R.string.delete, R.string.cancel, mainText = chatChannelDeleteMessage
                        )
                    )
                )
                // The listeners are attached before show, so the dialog is interactive as soon as
                // it appears.
                customBottomSheetDialog.setupListener(
                    UiActionFunction(customBottomSheetDialog, 3),
                    DeleteChannelListener(customBottomSheetDialog, fragment, baseChatChannelModel)
                )
                // The dialog is shown in the fragment's child manager and tagged with the dialog
                // class name.
                customBottomSheetDialog.show(fragment.childFragmentManager, CustomBottomSheetDialog::class.java.name)
            }
            // p1 set to true shows the empty state, and false hides it. In both cases the toolbar
            // background is reset to light grayscale, icons are recolored with false, and the
            // empty-state button handler is reattached.
            7 -> {
                val isEmpty = p1 as Boolean
                val activity = target as IdeaPostDetailActivity
                val binding = activity.binding
                val toolbar: View = binding.includeToolbar.tbMain
                val context = binding.root.context
                toolbar.setBackgroundColor(context.getColorResource(R.color.grayscale_light_100))
                activity.updateToolbarIconColor(false)
                val viewEmptyState = activity.binding.viewEmptyState
                viewEmptyState.visibility = if (isEmpty) View.VISIBLE else View.GONE
                viewEmptyState.setOnEmptyStateButtonClick(DeferredFactory(activity, 5))
            }
            // The options pop back to the navigation graph's own id, with the pop-up settings
            // supplied by NavPopUpConfig.
            8 -> {
                val navOptionsBuilder = p1 as NavOptionsBuilder
                val navController = target as NavHostController
                navOptionsBuilder.popUpTo(navController.graph.id, NavPopUpConfig())
            }
            // p1 is ignored here. The caption is re-rendered only when the holder has a current
            // item.
            9 -> {
                val holder = target as FeedListViewHolder
                holder.currentItem?.let { currentItem -> holder.setTextCaption(currentItem, holder.currentCaption) }
            }
            // This is the only branch that returns a result instead of Unit. The target must be a
            // String and p1 a BrazeUser.
            10 -> return UserJavascriptInterfaceBase.k(target as String, p1 as BrazeUser)
            // p1 is submitted as the new reward list, and null is passed through as is.
            11 -> {
                val activity = target as LoyaltyLandingActivity
                activity.rewardAdapter.submitList(p1 as List<Nothing>?)
            }
            // An option without a code is ignored. Otherwise the sorted-listing analytics event
            // receives the mapped sort type's value first, and then the sorting is applied.
            12 -> {
                val option = p1 as ProductFilterModel.Option
                val code = option.code
                if (code != null) {
                    val activity = target as FilterActivity
                    val input = activity.sideSheetViewModel.input
                    input.eventProductListSorted(option.code?.let { toProductSortType(it) }?.value)
                    activity.onSortingSelected(code)
                }
            }
            else -> {
                // The target must be a function taking a Boolean. It receives true when focus is
                // gained and false when it is lost.
                val state = p1 as FocusState
                (target as (Boolean) -> Any?).invoke(state.isFocused)
            }
        }
        // Every branch except 10 ends here.
        return Unit
    }
}
