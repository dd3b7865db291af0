/*
 * Acts as a single-argument callback that dispatches on id, casting the captured target and the
 * argument per branch. Branches do the following: notify a variant image row's listener, and
 * compute a tooltip value from a captured offset state. Two branches configure navigation
 * arguments as Int or nullable LongArray, using the target as the default. Others unfollow a
 * hashtag and observe the result, launch a message resend in the chat window's lifecycle scope,
 * and toggle a phone validation error. The last dismisses a filter side sheet and reports the
 * chosen filters. Every branch returns Unit except the tooltip one, which returns
 * baseTooltipLambda14's result.
 */
package app.callbacks4

import android.view.View
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.callbacks3.ActionDispatcher
import com.zalvator.app.databinding.FragmentBottomSheetTaxInvoiceInfoBinding
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.checkout.tax.TaxInvoiceBottomSheetDialogFragment
import com.zalvator.app.ui.filter.FilterSideSheetDialogV2Fragment
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity
import com.zalvator.app.ui.product.detail.viewholder.PDPVariantImageContentViewHolder
import com.zalvator.designsystem.compose.tooltip.baseTooltipLambda14
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import kotlinx.coroutines.launch

/** Shared single-argument callback; [id] selects the behaviour and [target] is the captured receiver. */
class SwitchedFunction1(
    val target: Any?,
    val id: Int,
) : Function1<Any?, Any> {
  public override fun invoke(p1: Any?): Any {
    when (id) {
      0 -> {
        val p1: ConstraintLayout = p1 as ConstraintLayout
        (target as PDPVariantImageContentViewHolder).listener?.invoke()
        return Unit
      }
      1 -> {
        p1 as Density
        return baseTooltipLambda14(target as State<IntOffset>)
      }
      2 -> {
        val p1: NavArgumentBuilder = p1 as NavArgumentBuilder
        // A null target sets no default value.
        p1.type = NavType.IntType
        (target as Int?)?.let {
          p1.defaultValue = it
        }
        return Unit
      }
      3 -> {
        val p1: String = p1 as String
        val activity: IdeaHashtagDetailActivity = target as IdeaHashtagDetailActivity
        // The activity is passed as the owner of the observation, with the observer wrapping an
        // ActionDispatcher for the same activity.
        activity.detailViewModel.input.unfollowHashtag(p1).observe(activity, IdeaHashtagDetailActivity.ShareLinkObserver(ActionDispatcher(activity, 1)))
        return Unit
      }
      4 -> {
        val p1: BaseMessageModel = p1 as BaseMessageModel
        val activity: ChatWindowActivity = target as ChatWindowActivity
        // lifecycleScope ties the coroutine to the activity, so it is cancelled when the activity
        // is destroyed.
        activity.lifecycleScope.launch {
          com.zalvator.app.ui.chat.window.ResendMessageTask(p1)
        }
        return Unit
      }
      5 -> {
        // Here false shows the error and true hides it, which is the reverse of the login flag in
        // SelectorFunction1.
        val p1: Boolean = p1 as Boolean
        ((target as TaxInvoiceBottomSheetDialogFragment).binding as FragmentBottomSheetTaxInvoiceInfoBinding)
            .tvErrorValidatePhone.visibility = if (!p1) View.VISIBLE else View.GONE
        return Unit
      }
      6 -> {
        val p1: NavArgumentBuilder = p1 as NavArgumentBuilder
        p1.type = NavType.LongArrayType
        // The argument is made nullable, so a null target can leave it without a default.
        p1.nullable = true
        (target as LongArray?)?.let {
          p1.defaultValue = it
        }
        return Unit
      }
      else -> {
        val p1: List<SelectedProductFilterModel> = p1 as List<SelectedProductFilterModel>
        val fragment: FilterSideSheetDialogV2Fragment = target as FilterSideSheetDialogV2Fragment
        // The sheet is dismissed even when filterEventListener is null and the selection goes
        // unreported.
        fragment.dismiss()
        fragment.filterEventListener?.onFilterSelected(p1)
        return Unit
      }
    }
  }
}
