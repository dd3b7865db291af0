/*
 * Routes callback arguments for several screens through one Function1 class: the id fixed at
 * construction picks a branch that casts the receiver and argument, then updates views, view
 * models or Compose state. The branches bind consent text, set the menu's login button, load
 * free-sample settings, track the viewed post image, open the style screen, toggle filter options
 * and prepare the birth-date picker. One branch forwards to a view holder's listener, and another
 * treats the receiver as a no-argument function; these two return their call's result. Nothing is
 * kept between calls.
 */
package dispatch

import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.loyalty.register.term.LoyaltyTermAndConsentActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.product.sample.SampleBottomSheetDialogFragment
import com.zalvator.app.ui.product.sample.viewholder.SampleTypeViewHolder
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.edit.ProfileEditDobActivity
import com.zalvator.app.util.extensions.renderHtml
import com.zalvator.extension.toDate
import com.zalvator.model.model.affiliate.ConsentDocumentModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.sample.GetProductFreeSampleModel
import com.zalvator.model.model.profile.ProfileModel
import com.zalvator.model.model.profile.mapToStyle
import com.zalvator.di.R

/**
 * Forwards its argument to one of several callbacks, chosen by [id],
 * that act on [receiver].
 */
class DispatchingCallback(
  val receiver: Any?,
  val id: Int,
) : Function1<Any?, Any?> {
  /**
   * Each id expects its own receiver and argument types and fails with ClassCastException on a
   * mismatch; ids 4 and 10 return their call's result, the rest return Unit. (Ids with no branch,
   * such as 2 and 9, do nothing and return Unit; no caller passes them.)
   */
  override fun invoke(arg: Any?): Any? {
    when (id) {
      0 -> {
        val item = arg as ConsentDocumentModel
        val binding = (receiver as LoyaltyTermAndConsentActivity).binding
        binding.tvTermTitle.text = item.title
        // The title goes into the title text view and the detail is rendered as HTML in the
        // WebView.
        binding.webView.renderHtml(item.detail)
      }
      1 -> {
        val isLoggedIn = arg as Boolean
        val activity = receiver as MainActivity
        val mainActivityBinding = activity.binding
        // A logged-in user sees the logout text and a logged-out one the login text.
        mainActivityBinding.includeLogout.btnLogout.text =
          if (isLoggedIn) {
            activity.mainPageViewModel.input.fetchProfileWithoutCache()
            activity.getString(R.string.menu_logout)
          } else {
            activity.getString(R.string.login_phone_button_submit)
          }
        // Feature toggles and the profile are fetched on every login-state change, whatever the
        // state.
        activity.mainPageViewModel.input.fetchFeatureToggle()
        activity.mainPageViewModel.input.fetchProfileWithoutCache()
      }
      3 -> {
        val response = arg as GetProductFreeSampleModel
        val maximumLimit = response.maximumLimit
        // maximumLimit is a string: "3" gives a limit of 3, while null or a non-numeric value such
        // as "abc" falls back to 5.
        val limit = maximumLimit?.toIntOrNull() ?: 5
        val fragment = receiver as SampleBottomSheetDialogFragment
        fragment.sampleLimit = limit
        fragment.binding.tvDescription.text = response.description
        fragment.binding.tvRemark.text = response.note
        // The adapter gets the whole response, not only its sample list.
        fragment.sampleAdapter.setItem(
          response,
        )
      }
      4 -> {
        val item = arg as GetProductFreeSampleModel.Sample
        val holder = receiver as SampleTypeViewHolder
        // Returns the listener's result, or null when the holder has no onItemSelect set.
        return holder.onItemSelect?.invoke(item)
      }
      5 -> {
        val index = arg as Int
        val activity = receiver as IdeaPostDetailActivity
        // The adapter records the visible content index before the view model is told which image
        // was viewed.
        activity.postContentAdapter.selectedContentIndex = index
        activity.postDetailViewModel.input.eventPostImageViewed(index)
      }
      6 -> {
        val textView = arg as AppCompatTextView
        val fragment = receiver as ProfileFragment
        val appRoutable = fragment.appRoutable
        val activity = fragment.requireActivity()
        // A profile or style that is not loaded yet reaches the style screen as null.
        val displayName =
          fragment.profileViewModel.profile.value
            ?.displayName
        val style =
          fragment.profileViewModel.style.value?.mapToStyle()
        appRoutable.toMyStyleWithStyle(activity, displayName, style, true, true)
      }
      7 -> {
        val option = arg as ProductSearchFilterModel.Options
        // The receiver is read and written as Compose MutableState through property delegation, so
        // assigning filter replaces state.value and recomposes its readers.
        var filter by receiver as MutableState<ProductSearchFilterModel>
        filter = filter.copy(
          options = filter.options?.map {
            if (it.id == option.id) {
              option.copy(
                isActive = !option.isActive,
              )
            } else {
              it.copy(isActive = false)
            }
          },
        )
      }
      8 -> {
        // A null profile, a missing dateOfBirth or a date that converts to null shows defaultDate
        // and leaves selectedDate unchanged.
        val profile = arg as ProfileModel?
        val edit = receiver as ProfileEditDobActivity
        val date =
          profile?.dateOfBirth?.let {
            it.toDate()
          }
        if (date != null) {
          edit.selectedDate = date
          edit.displayDate(date)
        } else {
          edit.displayDate(edit.defaultDate)
        }
        // The picker opens in both cases, after the shown date is set.
        edit.showDatePicker()
      }
      10 -> {
        // The receiver must be a no-argument function; its result is returned as is instead of
        // Unit.
        return (receiver as () -> Any?).invoke()
      }
    }
    // Every other branch, and any id with no branch, returns Unit.
    return Unit
  }
}
