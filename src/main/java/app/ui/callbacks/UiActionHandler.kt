/*
 * Turns one integer-selected UI event into a direct call on a specific screen, dialog, view holder
 * or filter activity. The handler is built once with a fixed target and kind, then invoked with
 * one argument per event. Both target and arg are cast only when invoke runs, so a handler built
 * with the wrong pairing is accepted at construction and fails on its first call. Every kind
 * returns Unit except kind 4, which returns a new Modifier.
 */
package app.ui.callbacks

import android.view.View

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

import app.cart.compose.MultiModeAction

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zalvator.app.R
import com.zalvator.app.ui.auth.login.VerifyOTPFragment
import com.zalvator.app.ui.filter.FilterActivity
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.board.IdeaBoardBottomSheetDialogFragment
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment
import com.zalvator.app.ui.style.landing.viewholder.StyleTitleViewAllViewHolder
import com.zalvator.app.util.extensions.snackError
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.image.FolderUri

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the object it acts on.
 */
class UiActionHandler(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Each branch casts arg to the type its kind expects; a mismatched argument fails here with a
     * ClassCastException rather than being ignored.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            8 -> {
                // The View is cast only to check its type; the button itself is never read.
                arg as View
                (target as StyleTitleViewAllViewHolder).onSeeMoreClicked.invoke()
                return Unit
            }

            6 -> {
                // The Throwable is not inspected; only the generic default error string is shown.
                arg as Throwable
                (target as IdeaBoardBottomSheetDialogFragment).let { fragment ->
                    fragment.activity?.let { activity ->
                        activity.snackbarNegative(
                            fragment.activity?.getString(com.zalvator.di.R.string.common_default_error).toDefaultValue()
                        )
                    }
                }
                // This line compiles because the cast above smart-casts the stable target
                // property. The sheet is dismissed even when no activity was attached and no
                // snackbar could be shown.
                target.dismiss()
                return Unit
            }

            5 -> {
                val folder = arg as FolderUri
                (target as ImagePickerBottomSheetDialogFragment).imagePickerDelegate.loadAlbum(folder)
                return Unit
            }

            7 -> {
                // Null or any non-Unit value fails this cast before the activity is finished.
                arg as Unit
                (target as IdeaBoardDetailActivity).finishWithUpdateRequest()
                return Unit
            }

            9 -> {
                // The activity is both the owner of the routable and the context handed to it.
                val rewardId = arg as String
                (target as LoyaltyLandingActivity).routable.toLoyaltyRewardDetail(target, rewardId)
                return Unit
            }

            4 -> {
                val modifier = arg as Modifier
                // The target is cast inside the click lambda, so a wrong target type throws only
                // when the element is tapped, not when this handler runs. Each tap wraps the
                // target in a new MultiModeAction with mode 0.
                return modifier.clickable(onClick = { MultiModeAction(target as Function0<*>, 0).invoke() })
            }

            2 -> {
                // A Throwable's message may be null, which is why it goes through toDefaultValue
                // with "Error" as the fallback argument.
                val error = arg as Throwable
                (target as MainActivity).snackError(error.message.toDefaultValue("Error"))
                return Unit
            }

            1 -> {
                // A null arg fails this non-null cast. True shows the loading view and false
                // dismisses it.
                val isLoading = arg as Boolean
                (target as VerifyOTPFragment).let { fragment ->
                    if (isLoading) fragment.showLoadingView()
                    else fragment.dismissLoadingView()
                }
                return Unit
            }

            // arg is a menu item id; ids other than the notification action are ignored.
            0 -> {
                when (arg as Int) {
                    R.id.action_notification -> {
                        (target as HomeFragment).let { fragment ->
                            fragment.notificationEventValue?.let {
                                fragment.homeViewModel.input.eventNotificationIconClicked(it)
                            }
                            // requireActivity throws if the fragment is no longer attached.
                            fragment.appRoutable.toNotificationLanding(fragment.requireActivity())
                        }
                    }

                    else -> Unit
                }
                return Unit
            }

            3 -> {
                // The button is cast only to check its type.
                arg as FloatingActionButton
                // The entry point is written to shared helper state before routing, and it stays
                // set until something else overwrites it.
                AnalyticsEventHelper.eventEntryPoint = "Idea Page"
                (target as HomeTrendsLandingFragment).let { fragment ->
                    fragment.appRoutable.toCreateUGCPost(
                        fragment.requireActivity(),
                        fragment.startActivityLauncher
                    )
                }
                return Unit
            }

            else -> {
                // Any kind not listed above falls here, so an unknown kind is treated as a
                // filter-panel opening with arg as a String.
                val filterName = arg as String
                (target as FilterActivity<*>).sideSheetViewModel.input.eventFilterPanelOpened("Shortcut Filter", filterName)
                // The panel label is fixed, and only the filter name comes from arg.
                return Unit
            }
        }
    }
}
