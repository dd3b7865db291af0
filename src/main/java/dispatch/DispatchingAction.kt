/*
 * Picks one of several screen-level callbacks by the integer id fixed at construction, so one
 * Function1 class can serve callbacks for the loyalty consent, home, main menu, idea board,
 * profile, filter and navigation code. A caller builds an instance with a receiver and an id, then
 * calls invoke with the argument. The when on id picks a branch that casts both values and acts on
 * the receiver. Nothing is kept between calls beyond the two constructor values, and invoke always
 * returns Unit.
 */
package dispatch

import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.debug.example.navGraphBuilder
import com.zalvator.app.ui.filter.FilterDelegate
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.board.IdeaBoardMovePostBottomSheetDialogFragment
import com.zalvator.app.ui.loyalty.register.term.LoyaltyTermAndConsentActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.edit.ProfileEditDobActivity
import com.zalvator.extension.convertToString
import com.zalvator.model.model.menu.MenuItem
import com.zalvator.model.model.order.OrderNavigation
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import kotlinx.coroutines.launch
import app.ui.callbacks3.ForYouLifecycleLauncher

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
   * receiver fails with ClassCastException at call time, not at construction. (Ids 5 and 8 have no
   * branch of their own and would reach the default branch; no caller passes them.)
   */
  override fun invoke(arg: Any?): Any? {
    when (id) {
      0 -> {
        // arg must be a non-null Boolean: true shows the loading view and false dismisses it.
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
        // The launched coroutine belongs to the fragment's lifecycle scope, so it is cancelled
        // when that lifecycle is destroyed; the event string is handed to ForYouLifecycleLauncher
        // inside it.
        targetFragment.lifecycleScope.launch {
          ForYouLifecycleLauncher(targetFragment, event)
        }
      }
      2 -> {
        // Because of type erasure this cast checks only that arg is a List, so an element of
        // another type fails later, when it is read.
        val items = arg as List<MenuItem>
        (receiver as MainActivity).navigationMenuAdapter.setItems(items)
      }
      3 -> {
        val action = arg as IdeaPostAction
        (receiver as HomeTrendsLandingFragment).handleIdeaPostAction(action)
      }
      4 -> {
        val button = arg as MaterialButton
        val fragment = receiver as IdeaBoardMovePostBottomSheetDialogFragment
        val selected = fragment.adapter.ideaBoard
        val postId = fragment.postId
        // The move runs only when the adapter has a selected board and postId is neither null nor
        // empty; otherwise the click does nothing.
        if (selected != null && !postId.isNullOrEmpty()) {
          fragment.ideaViewModel.input.moveIdea(selected, postId)
        }
      }
      6 -> {
        val textView = arg as AppCompatTextView
        val fragment = receiver as ProfileFragment
        val appRoutable = fragment.appRoutable
        val activity = fragment.requireActivity()
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        appRoutable.toOrder(activity, OrderNavigation.REVIEW)
      }
      7 -> {
        val button = arg as MaterialButton
        val edit = receiver as ProfileEditDobActivity
        val date = edit.selectedDate
        if (date != null) {
          // A date of 5 March 1990 becomes "1990-03-05"; if the conversion yields null, the
          // birthday update is skipped.
          val formatDate = date.convertToString("yyyy-MM-dd")
          if (formatDate != null) {
            edit.profileViewModel.input.updateBirthDay(formatDate)
          }
          // This event is sent with the raw date even when formatting failed, but nothing happens
          // at all while no date is selected.
          edit.profileViewModel.input.eventDOBUpdated(date)
        }
      }
      9 -> {
        // The NavGraphBuilder from arg gets its routes from navGraphBuilder, which takes the
        // NavHostController from receiver.
        val navController = arg as NavGraphBuilder
        val rootNavController = receiver as NavHostController
        // The example graph builder registers the three example routes.
        navController.navGraphBuilder(rootNavController)
      }
      else -> {
        // Any id not matched above, including negative ones, lands here and must come with a
        // FilterDelegate and a list of selected filters.
        val selectedFilterList = arg as List<SelectedProductFilterModel>
        val delegate = receiver as FilterDelegate
        val onQuickFilterSelected: ((List<SelectedProductFilterModel>) -> Unit)? = delegate.onQuickFilterSelected
        // With no listener set on the delegate, the selection is dropped without error.
        if (onQuickFilterSelected != null) {
          onQuickFilterSelected.invoke(selectedFilterList)
        }
      }
    }
    return Unit
  }
}
