/*
 * Maps integer-selected UI events onto screen actions: image picks, home tab switching, profile
 * checks after login, navigation back-stack popping, header and post clicks, and closing or
 * routing from screens. Each handler pairs one target object with one kind and is invoked with the
 * event payload. Kinds 5 and 8 mutate the NavOptionsBuilder they receive instead of acting on a
 * screen. Casts of target and arg happen per call, so a mismatch surfaces only when the event
 * fires.
 */
package app.ui.callbacks

import android.widget.TextView

import androidx.core.view.postDelayed
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

import app.ui.callbacks8.PopUpToInclusiveBuilderAlt

import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.home.trends.action.HeaderAction
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.board.IdeaBoardBottomSheetDialogFragment
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment
import com.zalvator.app.ui.mystyle.MyStyleActivity
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.image.ImageUri
import com.zalvator.model.model.loyalty.ModalModel
import com.zalvator.model.model.profile.ProfileModel
import com.zalvator.model.model.search.SearchFromType

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the object it acts on.
 */
class UiEventHandler(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Each branch casts arg to the type its kind expects; a mismatched argument fails with a
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            3 -> {
                // The argument may be null. In that case nothing is delivered, but the sheet is
                // still dismissed.
                val imageUri = arg as ImageUri?
                val dialog = target as ImagePickerBottomSheetDialogFragment
                // A single picked image is wrapped in a one-element list. If onImagesSelected is
                // unset, the pick is dropped.
                imageUri?.let { uri -> dialog.onImagesSelected?.invoke(listOf(uri)) }
                dialog.dismiss()
                return Unit

            }

            0 -> {
                // A null position makes the whole branch a no-op, with no expansion or analytics.
                val position = arg as Int?
                position?.let {
                    (target as HomeFragment).let { fragment ->
                        fragment.binding.ablHome.setExpanded(true, false)
                        val vpHome = fragment.binding.vpHome
                        // The page switch runs about 100 ms later on the pager's message queue,
                        // while the analytics check below runs immediately. For example, an arg of
                        // 2 fires the event now and sets currentItem to 2 after the delay.
                        vpHome.postDelayed(100L) {
                            vpHome.currentItem = it
                        }
                        // The experiment-viewed event fires when the target page is either ForYou
                        // fragment version; both checks use the page index from arg.
                        if (fragment.viewPagerAdapter.getFragment(it) is ForYouFragment) {
                            fragment.homeViewModel.input.eventExperimentViewed()
                        } else {
                            if (fragment.viewPagerAdapter.getFragment(it) is ForYouFragmentV2) {
                                fragment.homeViewModel.input.eventExperimentViewed()
                            }
                        }
                        // The stored position is cleared on every non-null call, whether or not
                        // the event fired.
                        fragment.homeViewModel.input.clearCurrentFragmentPosition()
                    }
                }
                return Unit

            }

            1 -> {
                val profile = arg as ProfileModel
                val activity = target as MainActivity
                // A deletion request shows the retain-account dialog. Otherwise a user with an
                // empty email but a non-empty userId is routed to forced email entry. For example,
                // email "" with userId "u1" is routed, while null for both does nothing.
                if (profile.status == com.zalvator.model.model.auth.UserInfoModel.DELETE_REQUESTED) {
                    val days = 30
                    // The fixed 30 is inserted into the title's format string.
                    val inTxt = String.format(activity.getString(R.string.account_delete_notify_title), days)
                    val description = activity.getString(R.string.account_delete_notify_description)
                    val yes = activity.getString(R.string.account_delete_notify_button_accept)
                    val no = activity.getString(R.string.account_delete_notify_button_cancel)
                    val cancelDialog = CustomAlertDialog.newInstance(
                        title = inTxt,
                        message = description,
                        accept = yes,
                        cancel = no,
                        acceptBackgroundTint = R.color.blue_dark_100,
                        acceptTextColor = R.color.white,
                    )
                    cancelDialog.setupListener(object : CustomAlertDialog.CustomAlertDialogListener {
                        override fun onAccept() {
                            // dismissAllowingStateLoss lets the dialog close even if the activity
                            // state has already been saved.
                            activity.myCartViewModel.input.retainAccount()
                            cancelDialog.dismissAllowingStateLoss()
                        }

                        override fun onCancel() {
                        }
                    })
                    // The tag identifies this dialog in the fragment manager.
                    cancelDialog.show(activity.supportFragmentManager, "AccountDeleteConfirmDialog")
                } else if (profile.email.isNullOrEmpty() && !profile.userId.isNullOrEmpty()) {
                    activity.routable.toForcedEmail(activity)
                }
                // The UGC connection runs after either branch, and also when neither applies.
                activity.profileViewModel.input.connectUGCUser()
                return Unit
            }

            5 -> {
                val navOptions = arg as NavOptionsBuilder
                // The back stack is popped up to the root graph id, the root included.
                navOptions.popUpTo(
                    (target as NavHostController).graph.id,
                    { inclusive = true }
                )
                return Unit
            }

            8 -> {
                // Here the target itself is the String route to pop to, with the pop options
                // supplied by PopUpToInclusiveBuilderAlt.
                val navOptions = arg as NavOptionsBuilder
                navOptions.popUpTo(
                    target as String, PopUpToInclusiveBuilderAlt()
                )
                return Unit
            }

            2 -> {
                // Header actions other than the three checked below are ignored.
                val action = arg as HeaderAction
                val fragment = target as HomeTrendsLandingFragment
                if (action is HeaderAction.IdeaPostClick) {
                    fragment.homeTrendsViewModel.getInput().eventIdeaListingPageOpened()
                    fragment.appRoutable.toIdeaPostLanding(fragment.requireActivity())
                } else if (action is HeaderAction.IdeaBlogClick) {
                    fragment.homeTrendsViewModel.getInput().eventBlogListingPageOpened()
                    fragment.appRoutable.toIdeaBlogLanding(fragment.requireActivity())
                } else if (action is HeaderAction.IdeaSearchClick) {
                    // The search entry point is set on the shared helper before routing to search.
                    AnalyticsEventHelper.searchEventEntryPoint = "Idea Tab"
                    fragment.appRoutable.toSearchDetail(
                        activity = fragment.requireActivity(),
                        searchFromType = SearchFromType.IDEA_TAB,
                        searchPosition = "Middle"
                    )
                }
                return Unit
            }

            4 -> {
                (target as IdeaBoardBottomSheetDialogFragment).let {
                    // The confirm button is enabled only while a board is selected; arg is not
                    // used.
                    it.binding.btnConfirm.isEnabled =
                        it.ideaBoardAdapter.ideaBoard != null
                }
                // The button state is recomputed from the adapter on every call, so repeated calls
                // are harmless.
                return Unit
            }

            7 -> {
                // Post actions other than SaveClick and HashtagClick are ignored.
                val action = arg as IdeaPostAction
                (target as IdeaPostDetailActivity).let { activity ->
                    when (action) {
                        is IdeaPostAction.SaveClick -> {
                            // Guests are sent to login and the click is kept in saveClick so it
                            // can be replayed afterwards.
                            if (activity.mainPageViewModel.input.isGuestMode) {
                                activity.saveClick = action
                                // The stored click is written before login is launched, with
                                // results returning through secondResultLauncher.
                                activity.routable.toAuth(activity, true, activity.secondResultLauncher)
                            } else {
                                // If the post has not loaded, the click does nothing, and no entry
                                // point is recorded.
                                activity.postDetailViewModel.post.value?.let {
                                    AnalyticsEventHelper.postEventEntryPoint = "Post Detail Page"
                                    // isActive true saves the model to an idea board, and false
                                    // removes it.
                                    if (action.isActive) {
                                        activity.saveToIdeaBoard(action.model, activity.layoutListener)
                                    } else {
                                        activity.unSaveFromIdeaBoard(action.model, activity.layoutListener)
                                    }
                                }
                            }
                        }

                        is IdeaPostAction.HashtagClick -> {
                            AnalyticsEventHelper.eventEntryPoint = "Post Detail Page"
                            activity.routable.toIdeaHashtagDetail(
                                activity,
                                action.id.toDefaultValue(),
                            )
                        }

                        else -> Unit
                    }
                }
                return Unit
            }

            6 -> {
                // The TextView is cast only to check its type.
                arg as TextView
                // The screen's text button (tvNavigationFeed) closes it.
                (target as MyStyleActivity).finish()
                return Unit
            }

            else -> {
                // Every kind not listed above ends up here, with arg treated as a ModalModel.
                val modal = arg as ModalModel
                (target as LoyaltyLandingActivity).let { activity ->
                    activity.routable.toPendingPointDescription(activity, modal)
                }
                return Unit
            }
        }
    }
}
