package dispatch

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.google.android.material.button.MaterialButton
import com.zalvator.app.compose.util.navStringNullable
import com.zalvator.app.ui.debug.example.HomeScreenContent
import com.zalvator.app.ui.debug.example.ProfileScreenContent
import com.zalvator.app.ui.debug.example.SettingScreenContent
import com.zalvator.app.ui.debug.example.ExampleComposeNavigationRoutes
import com.zalvator.app.ui.debug.example.setting.args.SettingArgs
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment
import com.zalvator.app.ui.filter.FilterDelegate
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.board.IdeaBoardMovePostBottomSheetDialogFragment
import com.zalvator.app.ui.loyalty.register.term.LoyaltyTermAndConsentActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.edit.ProfileEditDobActivity
import com.zalvator.app.util.registerScreen
import com.zalvator.extension.convertToString
import com.zalvator.model.model.order.OrderNavigation
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import kotlinx.coroutines.launch
import app.ui.callbacks3.ForYouLifecycleLauncher
import navParcelable
import navString

/**
 * Forwards its argument to one of several callbacks, chosen by [id],
 * that act on [receiver].
 */
class DispatchingAction(
  val receiver: Any?,
  val id: Int,
) : Function1<Any?, Any?> {
  /**
   * Each branch casts receiver and arg to the types it expects, so a wrong pairing of id and
   * receiver fails with ClassCastException at call time, not at construction.
   */
  override fun invoke(arg: Any?): Any? {
    when (id) {
      0 -> {
        val isLoading = arg as Boolean
        val target = receiver as LoyaltyTermAndConsentActivity
        if (isLoading) {
          target.showLoadingView()
        } else {
          target.dismissLoadingView()
        }
      }
      1 -> {
        val event = arg as String
        val targetFragment = receiver as ForYouFragmentV2
        // The launch is tied to the fragment's lifecycleScope, so the launcher is cancelled once
        // the fragment's lifecycle is destroyed.
        targetFragment.lifecycleScope.launch {
          ForYouLifecycleLauncher(targetFragment, event)
        }
      }
      2 -> {
        val items = arg as List<*>
        (receiver as MainActivity).navigationMenuAdapter.value.setItems(items)
      }
      3 -> {
        val action = arg as IdeaPostAction
        (receiver as HomeTrendsLandingFragment).handleIdeaPostAction(action)
      }
      4 -> {
        // The clicked button is only used as the trigger; the move reads its state from the
        // fragment.
        val button = arg as MaterialButton
        val fragment = receiver as IdeaBoardMovePostBottomSheetDialogFragment
        val selected = fragment.ideaBoardAdapter.ideaBoard
        val postId = fragment.postId
        // A move needs both a chosen board and a non-empty post id; a null board, a null id or an
        // empty id does nothing.
        if (selected != null && !postId.isNullOrEmpty()) {
          fragment.ideaViewModelLazy.value.input.moveIdea(selected, postId)
        }
      }
      5 -> {
        val str = arg as String
        val fragment = receiver as ChatEntryPointFragment
        // The user id is set on the chat params before the fetch, so the first page is requested
        // for this user.
        fragment.chatParams.setUserId(str)
        fragment.viewModel.input.fetchGroupChannelsPagination()
      }
      6 -> {
        val str = arg as AppCompatTextView
        val fragment = receiver as ProfileFragment
        val appRoutable = fragment.appRoutable
        val requireActivity = fragment.requireActivity()
        appRoutable.toOrder(requireActivity, OrderNavigation.REVIEW)
      }
      7 -> {
        val button = arg as MaterialButton
        val edit = receiver as ProfileEditDobActivity
        val date = edit.selectedDate
        if (date != null) {
          // When the date cannot be formatted, the update is skipped but the DOB-updated event is
          // still sent.
          val formatDate = date.convertToString("yyyy-MM-dd")
          if (formatDate != null) {
            edit.profileViewModel.input.updateBirthDay(formatDate)
          }
          edit.profileViewModel.input.eventDOBUpdated(date)
        }
      }
      8 -> {
        // This branch returns the call's result; every other branch returns Unit.
        return UserJavascriptInterfaceBase.B(receiver as String, arg as BrazeUser)
      }
      9 -> {
        val navController = arg as NavGraphBuilder
        val rootNavController = receiver as NavHostController
        // The same graph builder gets all three example routes; the profile route needs a first
        // name and takes an optional last name.
        navController.registerScreen(
          ExampleComposeNavigationRoutes.MainScreen.route,
        ) {
          HomeScreenContent(rootNavController)
        }
        navController.registerScreen(
          ExampleComposeNavigationRoutes.ProfileScreen.route,
          listOf(
            navString("ARG_FIRSTNAME"),
            navStringNullable("ARG_LASTNAME"),
          ),
        ) {
          ProfileScreenContent(rootNavController)
        }
        navController.registerScreen(
          ExampleComposeNavigationRoutes.SettingScreen.route,
          listOf(
            navParcelable("ARGS", SettingArgs::class.java),
          ),
        ) {
          SettingScreenContent(rootNavController)
        }
      }
      else -> {
        val selectedFilterList = arg as List<SelectedProductFilterModel>
        val delegate = receiver as FilterDelegate
        val onQuickFilterSelected: ((List<SelectedProductFilterModel>) -> Unit)? = delegate.onQuickFilterSelected
        // With no quick-filter listener set, the selection is dropped.
        if (onQuickFilterSelected != null) {
          onQuickFilterSelected.invoke(selectedFilterList)
        }
      }
    }
    return Unit
  }
}
